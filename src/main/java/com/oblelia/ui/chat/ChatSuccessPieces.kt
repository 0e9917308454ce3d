package com.oblelia.ui.chat

import android.speech.SpeechRecognizer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.Flow
import app.graphql.schema.MessageSource
import app.graphql.schema.SourceType
import app.theme.AppDimens
import com.oblelia.data.model.bot.MentionedBotModel
import com.oblelia.data.model.chat.Attachment
import com.oblelia.data.repository.MessageModel
import com.oblelia.ui.bot.PelviVelState
import com.oblelia.ui.patterns.LocalFocusRequester
import com.oblelia.ui.subscription.MessageInputField
import kotlinx.coroutines.CoroutineScope

// The pieces ChatSuccessContent draws the loaded chat with, written from its calls.

/** The loaded chat's state under the name ChatSuccessContent gives it. */
internal typealias ChatSuccessUiState = ChatSuccessState

/** The message list's selection mode under the name the list's pieces give it. */
typealias SelectionState = ChatMessageState

/** The chat list's events ([com.oblelia.ui.chat.list.ChatListItem]) as this package's pieces name them. */
typealias ChatListEvent = com.oblelia.ui.chat.list.ChatListItem

/** The chat's paged messages ([ChatSuccessState.messages], held untyped) as the list's items. */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun Flow<Any>.collectAsLazyPagingItems(): LazyPagingItems<MessageModel> =
    (this as Flow<PagingData<MessageModel>>).collectAsLazyPagingItems()

/**
 * The banner after the latest reply while the input mentions another bot ([ChatMessages]'s
 * limitMessageBanner): that bot's no-access message, when it has one.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun MentionedBotBanner(
    mentionedBot: MentionedBotModel,
    canPurchasePoeOnOtherPlatformProvider: () -> Boolean,
    viewerHasActiveSubscriptionProvider: () -> Boolean,
    onChatEvent: (ChatEvent) -> Unit,
    chatSuccessUiState: ChatSuccessUiState,
) {
    mentionedBot.noAccessMessage?.takeIf { it.isNotEmpty() }?.let { LimitBanner(it) }
}

/**
 * The banner after the latest reply ([ChatMessages]'s limitMessageBanner): the chat bot's
 * message-limit reminder (its balance text) while the bot's limit asks for one.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun PelviVelStateBanner(
    pelviVelState: PelviVelState,
    canPurchasePoeOnOtherPlatformProvider: () -> Boolean,
    viewerHasActiveSubscriptionProvider: () -> Boolean,
    onChatEvent: (ChatEvent) -> Unit,
    chatSuccessUiState: ChatSuccessUiState,
) {
    val limit = pelviVelState.messagePointLimit
    limit.balanceTooltipText?.takeIf { limit.shouldShowReminderBanner && it.isNotEmpty() }?.let { LimitBanner(it) }
}

@Composable
private fun LimitBanner(text: String) {
    Text(text, Modifier.fillMaxWidth().padding(AppDimens.contentPadding).testTag("chatLimitBanner"), style = MaterialTheme.typography.bodySmall)
}

/** The bot's introduction while the chat shows its empty state ([ChatMessages]'s chatFooter). */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun BotGreeting(pelviVelState: PelviVelState, chatSuccessUiState: ChatSuccessUiState, onChatEvent: (ChatEvent) -> Unit) {
    val introduction = pelviVelState.introductionMessage
    if (chatSuccessUiState.showEmptyState && !introduction.isNullOrEmpty()) Text(introduction, Modifier.padding(AppDimens.contentPadding))
}

/** The bot's introduction after a cleared context ([ChatMessages]'s banner for a latest chat break). */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun BotFooter(pelviVelState: PelviVelState, chatSuccessUiState: ChatSuccessUiState, onChatEvent: (ChatEvent) -> Unit) {
    val introduction = pelviVelState.introductionMessage
    if (!introduction.isNullOrEmpty()) Text(introduction, Modifier.padding(AppDimens.contentPadding))
}

/**
 * The header of the chat's message list, as ChatSuccessContent names it: the
 * header lambda ([ChatListContent]: the bot's header once messages exist or the chat shows its
 * empty state).
 */
@Composable
internal fun ChatMessageItems(
    lazyPagingItems: LazyPagingItems<MessageModel>,
    chatSuccessUiState: ChatSuccessUiState,
    canRemoveFromBotListProvider: () -> Boolean,
    viewerHasActiveSubscriptionProvider: () -> Boolean,
    canPurchasePoeOnOtherPlatformProvider: () -> Boolean,
    onBotFollowBotStateButtonClick: (String, Boolean) -> Unit,
    onBotShareClick: (String) -> Unit,
    onBotOverflowMenuClick: (String, Boolean) -> Unit,
    onBotInfoClick: () -> Unit,
    onChatEvent: (ChatEvent) -> Unit,
    onChatListEvent: (ChatListEvent) -> Unit,
    pelviVelState: PelviVelState,
    coroutineScope: CoroutineScope,
) {
    ChatListContent(
        lazyPagingItems, chatSuccessUiState, canRemoveFromBotListProvider, viewerHasActiveSubscriptionProvider,
        canPurchasePoeOnOtherPlatformProvider, { id, follow -> onBotFollowBotStateButtonClick(id.orEmpty(), follow) },
        { onBotShareClick(it.orEmpty()) }, { id, canRemove -> onBotOverflowMenuClick(id.orEmpty(), canRemove) }, onBotInfoClick,
        onChatEvent, onChatListEvent, 0, 0, pelviVelState, coroutineScope,
    )(currentComposer, 0)
}

/**
 * The chat's input bar: the mention suggestions (their showing goes to
 * [onTypeaheadVisibilityChanged]) over the message field ([MessageInputField]: the text with the
 * screen's focus requester, off while [isInputDisabledProvider]; the attached files; the add and
 * send buttons; the voice field where the device recognises speech). Typing and removing a file
 * go through [onInputEvent]; send sends what was typed (the send click, then the message).
 */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun ChatInputBarContent(
    chatSuccessUiState: ChatSuccessUiState,
    onChatEvent: (ChatEvent) -> Unit,
    balanceTooltipTextProvider: () -> String,
    inputProvider: () -> TextFieldValue,
    onTypeaheadVisibilityChanged: (Any?, Boolean) -> Unit,
    onInputEvent: (ChatEvent) -> Unit,
    isInputDisabledProvider: () -> Boolean,
) {
    val typeaheadVisible = chatSuccessUiState.isMentionSuggestionsVisible
    LaunchedEffect(typeaheadVisible) { onTypeaheadVisibilityChanged(null, typeaheadVisible) }
    MentionSuggestions(chatSuccessUiState, onInputEvent)
    val attachments = chatSuccessUiState.messageAttachments.filterIsInstance<Attachment>()
    val context = LocalContext.current
    val showVoiceInput = remember { mutableStateOf(false) }
    val setText: (String) -> Unit = { onInputEvent(InputChangedEvent(TextFieldValue(it, TextRange(it.length)))) }
    MessageInputField(
        modifier = Modifier.fillMaxWidth().focusRequester(LocalFocusRequester.current),
        messageInputProvider = inputProvider,
        attachmentsProvider = { attachments },
        shouldFocusOnLaunch = false,
        isMessageButtonSendEnabledProvider = { chatSuccessUiState.enableSendButton },
        isMessageInputEnabledProvider = { !isInputDisabledProvider() },
        isVoiceInputEnabledProvider = { SpeechRecognizer.isRecognitionAvailable(context) },
        onChange = { value, changedAttachments, _ ->
            if (value is TextFieldValue && value != inputProvider()) onInputEvent(InputChangedEvent(value))
            if (changedAttachments != attachments) onInputEvent(AttachmentsEvent(changedAttachments.filterIsInstance<Attachment>()))
        },
        onVoiceInputEdit = setText,
        onSubmit = {
            // The text is taken before the click event, which drops a leading mention from the input.
            val text = inputProvider().text
            onInputEvent(SendButtonClickedEvent)
            onInputEvent(ChatMessage(text, chatSuccessUiState.messageAttachments, MessageSource(SourceType.chat_input)))
        },
        onAddAttachmentClick = { onInputEvent(UploadAttachmentClickedEvent) },
        onAttachmentClick = {},
        showVoiceInput = showVoiceInput.value,
        onVoiceInputModeChange = { showVoiceInput.value = it },
        onVoiceInputError = { onChatEvent(ShowToastEvent(it)) },
        onFocusChanged = {},
        placeholder = {},
    )
}
