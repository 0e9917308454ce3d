/*
 * Deletes the chat from a long-press event. On failure it only sends an error message; on success
 * it sends a confirmation, resets state, dismisses the modal, then navigates back, in that order.
 */
package com.oblelia.viewmodel.chat

import com.oblelia.R
import com.oblelia.navigation.BackNavigation
import com.oblelia.ui.chat.ChatEvent
import com.oblelia.ui.chat.ChatLongEvent
import app.graphql.schema.StatusValue

class HandleChatEventNavigation(
    private val chatEvent: ChatEvent,
    private val viewModel: ChatViewModel,
) {
    suspend fun invokeSuspend() {
        // The event must be a ChatLongEvent; any other ChatEvent throws here.
        val statusValue = viewModel.chatBotModelRepository.deleteChat((chatEvent as ChatLongEvent).chatId)
        if (statusValue != StatusValue.success) {
            viewModel.navEventChannel.send(ShowStringResource(R.string.chat_deletion_failed))
            return
        }

        viewModel.navEventChannel.send(ShowStringResource(R.string.chat_deletion_succeeded))
        viewModel.resetState()
        viewModel.dismissModal()
        viewModel.navEventChannel.send(NavigationRequest(BackNavigation.instance))
    }
}
