/*
 * Asks the chat model repository to rename a chat and reports the result as a ChatPositionEvent
 * holding a string resource. On success, it refreshes the display name and shows the chat settings
 * modal again before sending the confirmation.
 */
package com.oblelia.viewmodel.chat

import com.oblelia.R
import com.oblelia.data.model.chat.ChatModel
import com.oblelia.ui.components.modals.ChatSettingsModal
import schema.SetChatTitleResult

internal suspend fun ChatViewModel.chatTitleUpdateCoroutine(
    chatModel: ChatModel,
    title: String,
) {
    when (chatModelRepository.setChatTitle(chatModel, title)) {
        SetChatTitleResult.SUCCESS -> {
            updateDisplayName(chatModel)
            showModal(ChatSettingsModal.instance)
            navEventChannel.send(ChatPositionEvent(R.string.chat_rename_successful))
        }
        SetChatTitleResult.NETWORK_ERROR -> {
            navEventChannel.send(ChatPositionEvent(R.string.poe_settings_network_error))
        }
        SetChatTitleResult.NAME_TOO_LONG -> {
            navEventChannel.send(ChatPositionEvent(R.string.chat_rename_title_too_long))
        }
        // The failed-update, other-error, unknown and null results all share the generic
        // settings-update-failed message.
        SetChatTitleResult.FAILED_TO_UPDATE, SetChatTitleResult.OTHER_ERROR, SetChatTitleResult.UNKNOWN__, null -> {
            navEventChannel.send(ChatPositionEvent(R.string.settings_update_failed_error))
        }
    }
}
