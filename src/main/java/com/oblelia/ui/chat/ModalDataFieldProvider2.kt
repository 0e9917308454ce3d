package com.oblelia.ui.chat

import com.oblelia.ui.components.modals.BotDetail
import com.oblelia.ui.components.modals.ModalData

class ModalDataFieldProvider2(private val modalData: ModalData) : Function0<String> {
    /**
     * Throws ClassCastException when modalData is not a BotDetail instance.
     */
    override fun invoke(): String = (this.modalData as BotDetail).chatId
}
