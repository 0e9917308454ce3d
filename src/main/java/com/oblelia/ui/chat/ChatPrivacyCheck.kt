/*
 * Decides whether messages count as private for this chat.
 */
package com.oblelia.ui.chat

import com.oblelia.ui.chat.settings.MessagePrivacy

class ChatPrivacyCheck(
    private val chatUiState: ChatModalState
) : Function0<Boolean> {

    override fun invoke(): Boolean {
        // The state is cast to ChatSuccessState, so any other state throws. With a chatId, the
        // answer is true when no untrusted bot is among the members. Without one, it is the bot's
        // messagePrivacy equalling PRIVATE.
        return (chatUiState as ChatSuccessState).takeIf { it.chatId != null }
            ?.let {
                !it.membersIncludeUntrustedBot
            }
            ?: run {
                (chatUiState as ChatSuccessState).pelviVelState.messagePrivacy == MessagePrivacy.PRIVATE
            }
    }
}
