/*
 * Returns the chatId of the modal config, which must be a BotDetail.
 */
package com.oblelia.ui.chat

import com.oblelia.ui.components.modals.BotDetail
import com.oblelia.ui.components.modals.ModalConfig

class ModalDataFieldProvider2(private val modalData: ModalConfig) : Function0<Long?> {
    override fun invoke(): Long? = (this.modalData as BotDetail).chatId
}
