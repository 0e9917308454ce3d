/*
 * Decides whether sending is allowed.
 */
package com.oblelia.ui.chat

import com.oblelia.ui.bot.PelviVelState

internal class DeletedBotVisibilityCheck(
    val chatSuccessUiState: ChatSuccessState,
    val enableDeletedPrivateBotsV2: Boolean,
    val pelviVelState: PelviVelState,
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        // With enableDeletedPrivateBotsV2 set, only enableSendButton counts. Otherwise the bot
        // must not be down and the chat must not be deleted as well.
        return if (enableDeletedPrivateBotsV2) {
            chatSuccessUiState.enableSendButton
        } else {
            !pelviVelState.isDown && !chatSuccessUiState.chatIsDeleted && chatSuccessUiState.enableSendButton
        }
    }

}
