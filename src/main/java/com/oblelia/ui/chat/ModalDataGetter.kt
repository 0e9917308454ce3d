/*
 * Returns the chat of a BotDetail modal and throws for any other ModalConfig.
 */
package com.oblelia.ui.chat

import com.oblelia.ui.components.modals.BotDetail
import com.oblelia.ui.components.modals.ModalConfig

class ModalDataGetter(val modalData: ModalConfig) : Function0<Any?> {
    override fun invoke(): Any? {
        return (modalData as BotDetail).chat
    }

}
