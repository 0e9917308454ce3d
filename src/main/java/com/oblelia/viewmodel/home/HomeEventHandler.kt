/*
 * Adds an attachment to a loaded home state. collectAttachment gets the chat id, the current files
 * and the event's result, and its return value replaces attachments. Any other state passes
 * through unchanged. The event must be an ExploreBotsConnection, or the cast throws. update can
 * rerun the lambda if the state changes concurrently.
 */
package com.oblelia.viewmodel.home

import android.content.Context
import com.oblelia.ui.home.BotContainer
import com.oblelia.ui.home.ExploreBotsConnection
import com.oblelia.ui.home.LoadedHomeUiState
import kotlinx.coroutines.flow.update

internal suspend fun HomeViewModel.handleHomeEvent(context: Context, event: BotContainer) {
    this.uiState.update { s ->
        if (s is LoadedHomeUiState) {
            s.copy(
                attachments = addAttachmentHelper.collectAttachment(
                    context, s.chat.chatId, s.files, (event as ExploreBotsConnection).result
                )
            )
        } else {
            s
        }
    }
}
