/*
 * Reads canRemoveFromList from the captured modal, which must be a BotOverflowMenu; any other
 * value, including null, throws on the cast.
 */
package com.oblelia.ui.chat

import com.oblelia.ui.components.modals.BotOverflowMenu
import com.oblelia.ui.components.modals.ModalConfig

class ModalDataFieldProvider(
    private val modalData: ModalConfig?,
) : () -> Any? {
    override fun invoke(): Any? = (modalData as BotOverflowMenu).canRemoveFromList
}
