/*
 * Returns the chat of a BotDetail modal; any other ModalConfig throws ClassCastException when
 * invoked.
 */
package com.oblelia.ui.chat

import com.oblelia.ui.components.modals.BotDetail
import com.oblelia.ui.components.modals.ModalConfig

class ModalDataProvider(
    private val modalData: ModalConfig
) : () -> Any? {
    override fun invoke(): Any? = (modalData as BotDetail).chat
}
