/*
 * Resolves a compare command to a bot, then either shows that bot's modal or sends the command and
 * updates the mention state. The bot comes from the command itself or, failing that, from a
 * repository lookup by alias.
 */
package com.oblelia.viewmodel.chat

import botcommand.CompareCommand
import botcommand.ReactionInfo
import com.oblelia.data.repository.MentionedBotImpl
import com.oblelia.ui.chat.ChatEvent
import com.oblelia.ui.chat.ChatSuccessState
import com.oblelia.ui.chat.CommandAddedEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class HandleCommandLambda(val command: ReactionInfo, private val viewModel: ChatViewModel, private val chatEvent: ChatEvent) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Throws ClassCastException if the command is not a CompareCommand.
        val compareCommand = command as CompareCommand
        val commandString = compareCommand.alias ?: return
        val bot = compareCommand.bot
            ?: (viewModel.mentionedBotRepository as MentionedBotImpl).findBotByName(commandString)

        // If there is no bot, or checkMessageLimit returns true, it stops here and nothing is
        // sent.
        if (bot == null || viewModel.checkMessageLimit(ca.l1_2.B0(bot))) {
            return
        }

        // When a modal is due, the command is not sent and a MentionBotAction is handed to the
        // modal instead.
        if (viewModel.chatUseCase.shouldShowModal(bot, viewModel.currentChat)) {
            viewModel.showModal(viewModel.botModalFactory.createBotModal(bot, MentionBotAction(viewModel, chatEvent, bot)))
            return
        }

        viewModel.trySendMessage((chatEvent as CommandAddedEvent).command)
        // update may run this lambda again if the state changes concurrently, so the input-text
        // calls inside it can run more than once.
        viewModel._uiState.update { uiState ->
            if (uiState !is ChatSuccessState) {
                uiState
            } else if (uiState.pelviVelState.botId == bot.botId) {
                // The command targets the chat's own bot: drop the mention
                val inputText = viewModel.currentState?.textFieldState?.value?.text
                // Null text becomes an empty input.
                viewModel.setInputText(if (inputText != null) ca.l1_2.l1(inputText) else "")
                uiState.copy(
                    isMentionedBotMissing = false,
                    mentionedHandle = "",
                    mentionedBot = null,
                    hasMentionedBotDescription = false,
                    isMentionActive = false,
                )
            } else {
                val mentionedHandle = uiState.mentionedHandle
                val handle = bot.handle
                if (mentionedHandle != handle) {
                    // Swaps the old mention for the new one, so "@a" becomes "@b".
                    viewModel.replaceInputText("@" + mentionedHandle, "@" + handle)
                }
                if (mentionedHandle.length == 0) {
                    // With no earlier mention the handle goes in front, so text "hi" with handle b
                    // becomes "@b hi".
                    viewModel.setInputText("@" + handle + " " + uiState.textFieldState.value.text)
                }
                uiState.copy(
                    isMentionedBotMissing = false,
                    mentionedHandle = bot.handle,
                    mentionedBot = bot,
                    hasMentionedBotDescription = !ag.f1_2.i5(bot.description),
                    isMentionActive = true,
                    mentionSuggestions = null,
                )
            }
        }
    }
}
