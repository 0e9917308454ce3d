/*
 * Resolves a typed mention handle to a bot, then either applies it or marks the mention as missing
 * in the success state.
 */
package com.oblelia.viewmodel.chat

import com.oblelia.data.repository.MentionedBotImpl
import com.oblelia.ui.chat.ChatSuccessState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class SearchBotLambda(private val uiState: ChatSuccessState?, private val searchTerm: String, private val viewModel: ChatViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val activeBot = uiState?.mentionedBot
        // Reuses the snapshot's mentioned bot on an exact handle match, which skips the repository
        // lookup.
        val bot = if (activeBot?.handle == searchTerm) activeBot else (viewModel.mentionedBotRepository as MentionedBotImpl).findBotByName(searchTerm)

        if (bot == null) {
            viewModel._uiState.update { state ->
                if (state is ChatSuccessState) {
                    // The search term stays as the handle and the mention stays active with no
                    // suggestions, so the unresolved handle is still shown.
                    state.copy(
                        isMentionedBotMissing = true,
                        mentionedHandle = searchTerm,
                        mentionedBot = null,
                        hasMentionedBotDescription = false,
                        isMentionActive = true,
                        mentionSuggestions = null,
                    )
                } else {
                    state
                }
            }
        } else {
            viewModel.applyBotUpdate(bot)
        }
    }
}
