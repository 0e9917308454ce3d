package com.oblelia.viewmodel.chat

import app.chat.MessagePointInfoFragment
import app.graphql.schema.StatusValue
import app.graphql.util.TypeWrappers
import com.oblelia.data.model.bot.ChatBotModelRepository
import com.oblelia.data.model.bot.toPelviVelState
import com.oblelia.data.model.chat.ChatModel
import poe.graphql.DeleteChatMutation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.media.DummyPlatformBridge
import botcommand.ReactionInfo
import com.oblelia.data.model.bot.MentionedBotModel
import com.oblelia.data.repository.MentionedBotImpl
import com.oblelia.data.repository.MessagesRepositoryImpl
import com.oblelia.domain.usecases.chat.ChatMessageFilter
import com.oblelia.ui.chat.ChatSuccessState
import kotlinx.coroutines.flow.Flow
import paywall.PaywallBot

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

/** Sends the command to the chat as a command message (the repository's sendCommand). */
internal suspend fun ChatViewModel.trySendMessage(command: ReactionInfo) {
    (messagesRepository as MessagesRepositoryImpl).sendCommand(command)
}

/** The bot of the handle [name], as a mention finds it. */
internal suspend fun MentionedBotImpl.findBotByName(name: String): MentionedBotModel? = getMentionedBot(name)

/** Whether the bot's messages are held back by a paywall (which is then shown). */
internal fun ChatViewModel.checkMessageLimit(bot: PaywallBot): Boolean = showPaywallIfNeeded(bot)

/** Whether adding [bot] to [chat] asks the user first ([ChatMessageFilter.shouldDisplay]). */
internal fun ChatMessageFilter.shouldShowModal(bot: MentionedBotModel, chat: ChatModel?): Boolean = shouldDisplay(bot, chat)

/** Makes the confirmation asked before a bot joins the chat. */
internal val ChatViewModel.botModalFactory: DummyPlatformBridge.Companion
    get() = DummyPlatformBridge

/** Sets the input's text. */
internal fun ChatViewModel.setInputText(text: String) = setInputState(text)

/** The input's text field. */
internal val ChatSuccessState.textFieldState: MutableState<TextFieldValue>
    get() = userInput

/** The handle the input mentions. */
internal val ChatSuccessState.mentionedHandle: String
    get() = userInputMentionedBotHandle

/**
 * The state with the input's mention set: the handle and bot it names and whether that handle
 * names no bot; the state holds no separate flag for the bot's description or for an active
 * mention, which the mention's bot and handle stand for.
 */
@Suppress("UNUSED_PARAMETER")
internal fun ChatSuccessState.copy(
    isMentionedBotMissing: Boolean,
    mentionedHandle: String,
    mentionedBot: MentionedBotModel?,
    hasMentionedBotDescription: Boolean,
    isMentionActive: Boolean,
    mentionSuggestions: Flow<Any>? = botSearchResults,
): ChatSuccessState = copy(
    isInvalidMentionedBotHandle = isMentionedBotMissing,
    userInputMentionedBotHandle = mentionedHandle,
    mentionedBot = mentionedBot,
    botSearchResults = mentionSuggestions,
    isMentionSuggestionsVisible = mentionSuggestions != null && isMentionSuggestionsVisible,
)

/** The input mentions [bot]: the chosen bot the next message goes to. */
internal fun ChatViewModel.applyBotUpdate(bot: MentionedBotModel) = setMentionedBot(bot)

/** Sends [message] again, its send logged first ([SendMessageWithLogContinuation]). */
internal suspend fun ChatViewModel.sendMessageWithLogContinuation(message: com.oblelia.data.repository.MessageModel, source: app.graphql.schema.MessageSource) =
    kotlinx.coroutines.coroutineScope { SendMessageWithLogContinuation(this@sendMessageWithLogContinuation, message, source)(this) }

/** The chat's message repository. */
internal val ChatViewModel.messageRepository
    get() = messagesRepository

/** Logs the funnel's bot-selected state for the chat's bot at [event]. */
@Suppress("UNUSED_PARAMETER")
internal fun ChatViewModel.logBotSelected(event: schema.LogEventName) {
    (messagesRepository as? MessagesRepositoryImpl)?.logBotSelected()
}

/** Sends the user's [message] (one the chat already holds) from [source]. */
internal suspend fun MessagesRepositoryImpl.sendHumanMessage(message: com.oblelia.data.repository.MessageModel, source: app.graphql.schema.MessageSource): Boolean =
    sendMessage(message, source, null)
