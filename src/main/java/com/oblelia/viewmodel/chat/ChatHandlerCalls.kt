package com.oblelia.viewmodel.chat

import app.chat.MessagePointInfoFragment
import app.graphql.schema.StatusValue
import app.graphql.util.TypeWrappers
import com.oblelia.data.model.bot.ChatBotModelRepository
import com.oblelia.data.model.bot.toPelviVelState
import com.oblelia.data.model.chat.ChatModel
import poe.graphql.DeleteChatMutation

// What the view model's first-commit handlers (ArgumentsHandler, BotSelectionHandler,
// HandleChatEventNavigation, ChatTitleUpdateCoroutine, ...) call under names the view model and
// its repositories do not declare.

/**
 * Opens the chat that the arguments name: an indexed result is a new chat with the bot (its index
 * the draft's key, its detail the invite code), a timed result the existing chat of that id.
 */
internal suspend fun ChatViewModel.handleNavigation(arguments: ChatActionResult) {
    val chatArguments = when (arguments) {
        is ChatIndexedActionResult -> NewChatNavigationArguments(arguments.message, arguments.index, arguments.errorCode, arguments.detail)
        is ChatTimedActionResult -> ExistingChatNavigationArguments(arguments.message, arguments.timestamp)
        else -> return showEmptyState()
    }
    initialize(chatArguments)
}

/** The chat's title as the screen shows it, after [chat]'s title changed. */
internal fun ChatViewModel.updateDisplayName(chat: ChatModel) = setChatTitleFromFlow(chat)

/** The bot [displayName] (the repository's held one) as the chat's bot info. */
internal fun ChatViewModel.updateBotInfo(displayName: String) {
    chatBotModelRepository.fetchBot(displayName)?.let { setBotInfo(it.toPelviVelState()) }
}

/** Leaves the chat that is shown: a deleted chat is no longer the view model's. */
internal fun ChatViewModel.resetState() {
    chatUpdateJob?.cancel()
    currentChat = null
}

/** A message for the user, a string resource the chat screen shows as a toast. */
internal fun ShowStringResource(stringResId: Int) = ChatPositionEvent(stringResId)

/** The warning banner's text: the share of the points used that it warns of. */
internal val MessagePointInfoFragment.warningBannerMessage: String
    get() = warningBannerPercent

/** Deletes the chat [chatId] on the server. */
internal suspend fun ChatBotModelRepository.deleteChat(chatId: Long): StatusValue? =
    TypeWrappers.executeOperation(graphQLUtil, DeleteChatMutation(chatId), "ChatBotModelRepository")
        .fold(onSuccess = { StatusValue.success }, onFailure = { null })

/** Sends the command's text to the chat as the user's message. */
internal suspend fun ChatViewModel.trySendMessage(command: botcommand.ReactionInfo) {
    sendMessage(command.text, emptyList(), null)
}
