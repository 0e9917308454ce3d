package com.oblelia.ui.chat

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.TextFieldValue
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.Flow
import app.graphql.schema.MessageSource
import app.graphql.schema.SourceType
import app.theme.AppDimens
import com.oblelia.data.model.bot.MentionedBotModel
import com.oblelia.data.repository.MessageModel
import com.oblelia.ui.bot.PelviVelState
import com.oblelia.ui.message.MessageBodyText
import com.oblelia.ui.patterns.LocalFocusRequester
import composables.VoteButtons
import kotlinx.coroutines.CoroutineScope
import com.oblelia.data.repository.ChatMessage as ChatMessageModel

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
internal fun Flow<Any>.collectAsLazyPagingItems(): LazyPagingItems<Any> =
    (this as Flow<PagingData<Any>>).collectAsLazyPagingItems()

/** The header over the messages while the input mentions another bot: that bot's name and description. */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun MentionedBotBanner(
    mentionedBot: MentionedBotModel,
    canPurchasePoeOnOtherPlatformProvider: () -> Boolean,
    viewerHasActiveSubscriptionProvider: () -> Boolean,
    onChatEvent: (ChatEvent) -> Unit,
    chatSuccessUiState: ChatSuccessUiState,
) {
    BotHeader(mentionedBot.displayName, mentionedBot.description)
}

/** The header over the messages: the chat's bot, its name and description. */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun PelviVelStateBanner(
    pelviVelState: PelviVelState,
    canPurchasePoeOnOtherPlatformProvider: () -> Boolean,
    viewerHasActiveSubscriptionProvider: () -> Boolean,
    onChatEvent: (ChatEvent) -> Unit,
    chatSuccessUiState: ChatSuccessUiState,
) {
    BotHeader(pelviVelState.displayName, pelviVelState.description)
}

@Composable
private fun BotHeader(name: String, description: String) {
    Column(Modifier.fillMaxWidth().padding(AppDimens.contentPadding).testTag("chatHeader")) {
        Text(name, style = MaterialTheme.typography.titleMedium)
        if (description.isNotEmpty()) Text(description, style = MaterialTheme.typography.bodySmall)
    }
}

/** The bot's introduction while the chat shows its empty state. */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun BotGreeting(pelviVelState: PelviVelState, chatSuccessUiState: ChatSuccessUiState, onChatEvent: (ChatEvent) -> Unit) {
    val introduction = pelviVelState.introductionMessage
    if (chatSuccessUiState.showEmptyState && !introduction.isNullOrEmpty()) Text(introduction, Modifier.padding(AppDimens.contentPadding))
}

/** Why the viewer can't message the bot ([PelviVelState.noAccessMessage]). */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun BotFooter(pelviVelState: PelviVelState, chatSuccessUiState: ChatSuccessUiState, onChatEvent: (ChatEvent) -> Unit) {
    Text(pelviVelState.noAccessMessage.orEmpty(), Modifier.padding(AppDimens.contentPadding), color = MaterialTheme.colorScheme.error)
}

/** The list's leading items (header, greeting) and trailing one (footer), handed from [ChatMessageList] to its messages. */
private class ListEnds(val top: @Composable () -> Unit, val bottom: @Composable () -> Unit)

private val LocalListEnds = compositionLocalOf { ListEnds({}, {}) }

/**
 * The chat's message list: [header], the greeting while [showGreeting], the [messages] and the
 * footer while [showFooter], scrolling as one list.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun ChatMessageList(
    messages: @Composable () -> Unit,
    greeting: @Composable () -> Unit,
    lazyPagingItems: LazyPagingItems<Any>,
    selectedMessages: Set<Any>,
    selectionState: SelectionState,
    onChatEvent: (ChatEvent) -> Unit,
    showGreeting: () -> Boolean,
    header: @Composable () -> Unit,
    footer: @Composable () -> Unit,
    showFooter: () -> Boolean,
    selectedCountProvider: () -> Int,
    onItemEvent: (ChatEvent) -> Unit,
    onEventAndFocus: (ChatEvent, Boolean) -> Unit,
) {
    val ends = ListEnds(
        {
            header()
            if (showGreeting()) greeting()
        },
        { if (showFooter()) footer() },
    )
    CompositionLocalProvider(LocalListEnds provides ends, content = messages)
}

/**
 * The chat's messages ([lazyPagingItems]) between the list's leading and trailing items: each with its actions row (a long press selects,
 * [MessageActionsRow]), its text, a bot's vote buttons, attachments and citations, the latest one's
 * follow-ups.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun ChatMessageItems(
    lazyPagingItems: LazyPagingItems<Any>,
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
    val ends = LocalListEnds.current
    LazyColumn(Modifier.fillMaxSize().testTag("chatMessages"), state = chatSuccessUiState.lazyListState) {
        item { ends.top() }
        items(lazyPagingItems.itemCount) { index ->
            (lazyPagingItems[index] as? MessageModel)?.let { message ->
                MessageActionsRow(message, chatSuccessUiState, onChatEvent) {
                    MessageBodyText(message, LinkClickHandler(onChatEvent), Modifier.weight(1f).padding(AppDimens.contentPadding))
                    if (message.isBotMessage) VoteButtons((message as? ChatMessageModel)?.errorInfo?.value, message, onChatEvent)
                }
                ChatMessageAttachments(message, onChatEvent)
                if (message.isBotMessage) ChatMessageCitations(message, onChatEvent)
                if (index == lazyPagingItems.itemCount - 1) ChatFollowupActions(message, onChatEvent)
            }
        }
        item { ends.bottom() }
    }
}

/**
 * The chat's input bar: the attached files, the mention suggestions (their showing goes to
 * [onTypeaheadVisibilityChanged]), the attach button, the message field (the screen's focus
 * requester; off while [isInputDisabledProvider]) and the send button, which sends what was typed
 * (the send click, then the message) through [onInputEvent].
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
    ChatInputAttachments(chatSuccessUiState)
    MentionSuggestions(chatSuccessUiState, onInputEvent)
    val input = inputProvider()
    Row(verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = { onInputEvent(UploadAttachmentClickedEvent) }, modifier = Modifier.testTag("chatAttach")) {
            Icon(Icons.Filled.Add, contentDescription = null)
        }
        TextField(
            value = input,
            onValueChange = { onInputEvent(InputChangedEvent(it)) },
            modifier = Modifier.weight(1f).focusRequester(LocalFocusRequester.current).testTag("chatInput"),
            enabled = !isInputDisabledProvider(),
        )
        IconButton(
            onClick = {
                // The text is taken before the click event, which drops a leading mention from the input.
                val text = inputProvider().text
                onInputEvent(SendButtonClickedEvent)
                onInputEvent(ChatMessage(text, chatSuccessUiState.messageAttachments, MessageSource(SourceType.chat_input)))
            },
            modifier = Modifier.testTag("chatSend"),
            enabled = chatSuccessUiState.enableSendButton && input.text.isNotBlank(),
        ) {
            Icon(Icons.AutoMirrored.Filled.Send, contentDescription = null)
        }
    }
}
