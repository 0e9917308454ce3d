/*
 * Lays out the chat screen once messages have loaded, in one full-size Column: a weighted message
 * area on top, at most one banner, then the input bar. The paged messages are collected once, and
 * that one instance is shared by the list and its items. Every user action goes up through
 * onChatEvent. The state is read both directly and through provider lambdas passed to the
 * children. While messages are being selected, the banners are skipped and input-bar events are
 * dropped.
 */
package com.oblelia.ui.chat

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.paging.compose.collectAsLazyPagingItems
import com.oblelia.ui.chat.ChatInputBarContent
import com.oblelia.data.model.chat.Attachment
import com.oblelia.data.repository.MessageModel
import com.oblelia.ui.components.video.VideoPlayerUiState
import chatinput.InvalidMentionedBotBanner
import chatinput.MentionedBotLimitBanner
import com.google.android.gms.internal.measurement.d
import com.oblelia.ui.bot.PelviVelState
import com.oblelia.ui.patterns.LocalFocusRequester
import kotlinx.coroutines.CoroutineScope
import theme.ContentHorizontalPadding

/**
 * The parameters ending in Provider are lambdas, so their values are read when a callee invokes
 * them, not when this function runs.
 */
@Composable
internal fun ChatSuccessContent(
    chatSuccessUiState: ChatSuccessUiState,
    enableDeletedPrivateBotsV2: Boolean,
    pelviVelState: PelviVelState,
    onChatEvent: (ChatEvent) -> Unit,
    balanceTooltipTextProvider: () -> String,
    canPurchasePoeOnOtherPlatformProvider: () -> Boolean,
    viewerHasActiveSubscriptionProvider: () -> Boolean,
    canRemoveFromBotListProvider: () -> Boolean,
    onBotFollowBotStateButtonClick: (String, Boolean) -> Unit,
    onBotShareClick: (String) -> Unit,
    onBotOverflowMenuClick: (String, Boolean) -> Unit,
    onBotInfoClick: () -> Unit,
    onChatListEvent: (ChatListEvent) -> Unit,
    coroutineScope: CoroutineScope,
) {
    // The same LazyPagingItems instance goes to both ChatMessageItems and ChatMessages, so the
    // list and its items read one paging state.
    val lazyPagingItems = chatSuccessUiState.messages.collectAsLazyPagingItems()
    // Focus requester of the chat input, provided by the surrounding screen.
    val focusRequester = LocalFocusRequester.current
    // Read once here. It picks the header and is also the first source for the no-access banner
    // text further down.
    val mentionedBot = chatSuccessUiState.mentionedBot

    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // Weight 1f lets this Box take all the height the Column has left once the banner and the
        // input bar are measured.
        Box(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = ContentHorizontalPadding),
        ) {
            // A mentioned bot's banner replaces the current bot's banner, so at most one of the
            // two shows after the latest reply.
            val header: @Composable () -> Unit = if (mentionedBot != null) {
                {
                    MentionedBotBanner(
                        mentionedBot = mentionedBot,
                        canPurchasePoeOnOtherPlatformProvider = canPurchasePoeOnOtherPlatformProvider,
                        viewerHasActiveSubscriptionProvider = viewerHasActiveSubscriptionProvider,
                        onChatEvent = onChatEvent,
                        chatSuccessUiState = chatSuccessUiState,
                    )
                }
            } else {
                {
                    PelviVelStateBanner(
                        pelviVelState = pelviVelState,
                        canPurchasePoeOnOtherPlatformProvider = canPurchasePoeOnOtherPlatformProvider,
                        viewerHasActiveSubscriptionProvider = viewerHasActiveSubscriptionProvider,
                        onChatEvent = onChatEvent,
                        chatSuccessUiState = chatSuccessUiState,
                    )
                }
            }

            // Only the MessageModel entries of the selection are kept, and they are collected into
            // a set; a null selection yields an empty set.
            val selectedMessages =
                (chatSuccessUiState as? ChatSuccessUiState)?.selectedMessages?.filterIsInstance<MessageModel>()?.toSet() ?: emptySet()
            // A null selection state falls back to SelectionState.NONE.
            val selectionState =
                (chatSuccessUiState as? ChatSuccessUiState)?.selectionState ?: SelectionState.NONE

            // Arguments are passed by position: the item and greeting slots first, then the shared
            // paging items and selection, then the header, footer and provider lambdas. A missing
            // video player state becomes VideoPlayerUiState(null, false, false).
            ChatMessages(
                {
                    ChatMessageItems(
                        lazyPagingItems,
                        chatSuccessUiState,
                        canRemoveFromBotListProvider,
                        viewerHasActiveSubscriptionProvider,
                        canPurchasePoeOnOtherPlatformProvider,
                        onBotFollowBotStateButtonClick,
                        onBotShareClick,
                        onBotOverflowMenuClick,
                        onBotInfoClick,
                        onChatEvent,
                        onChatListEvent,
                        pelviVelState,
                        coroutineScope,
                    )
                },
                { BotGreeting(pelviVelState, chatSuccessUiState, onChatEvent) },
                lazyPagingItems,
                selectedMessages,
                selectionState,
                onChatEvent,
                { pelviVelState },
                header,
                { BotFooter(pelviVelState, chatSuccessUiState, onChatEvent) },
                { pelviVelState.hasSuggestedReplies },
                { chatSuccessUiState.videoPlayerUiState ?: VideoPlayerUiState(null, false, false) },
                { image ->
                    // An image of a message goes on the message being written, after its files.
                    onChatEvent(AttachmentsEvent(chatSuccessUiState.messageAttachments.filterIsInstance<Attachment>() + image as Attachment))
                },
                { text, attachments ->
                    onChatEvent(MessageContentEvent(text, attachments))
                    // The event is dispatched first, then focus moves back to the chat input.
                    focusRequester.requestFocus()
                },
            )

            d({ chatSuccessUiState }, { onChatEvent(it) })
        }

        // An invalid mention takes priority over the no-access banner.
        if (!chatSuccessUiState.selectionState.isSelecting()) {
            val userInputMentionedBotHandle = chatSuccessUiState.userInputMentionedBotHandle
            when {
                // Both conditions are needed: a handle that is flagged invalid but empty falls
                // through to the next branch instead of showing this banner.
                chatSuccessUiState.isInvalidMentionedBotHandle &&
                    userInputMentionedBotHandle.isNotEmpty() -> {
                    InvalidMentionedBotBanner(handle = userInputMentionedBotHandle)
                }

                // With the flag off and no invalid mention, neither banner is drawn.
                enableDeletedPrivateBotsV2 -> {
                    // The mentioned bot's message wins. If there is no mentioned bot, or its
                    // message is null, the current bot's message is used.
                    val bannerMessage =
                        mentionedBot?.noAccessMessage ?: pelviVelState.noAccessMessage
                    // The banner shows only while the input field is empty, so typing any
                    // character hides it.
                    if (!bannerMessage.isNullOrEmpty() &&
                        chatSuccessUiState.userInput.value.text.isEmpty()
                    ) {
                        MentionedBotLimitBanner(limitMessage = bannerMessage)
                    }
                }
            }
        }

        // Kept across recompositions. The typeahead callback sets it, and every event from the
        // input bar resets it to false.
        val isTypeaheadVisible = remember { mutableStateOf(false) }

        ChatInputBarContent(
            chatSuccessUiState,
            onChatEvent,
            balanceTooltipTextProvider,
            { chatSuccessUiState.userInput.value },
            { _, visible -> isTypeaheadVisible.value = visible },
            { event ->
                isTypeaheadVisible.value = false
                // While messages are being selected, input-bar events are dropped, but the
                // typeahead flag above is still cleared.
                if (!chatSuccessUiState.selectionState.isSelecting()) {
                    onChatEvent(event)
                }
            },
            {
                // Yields true only when the flag is on, no bot is mentioned and the current bot
                // has a non-null no-access message. Unlike the banner check above, it ignores the
                // input text.
                enableDeletedPrivateBotsV2 &&
                    chatSuccessUiState.mentionedBot == null &&
                    pelviVelState.noAccessMessage != null
            },
        )
    }
}
