/*
 * Renders one chat message row with Jetpack Compose. renderMessageContainer owns the actions-menu
 * flag and the image last picked in the message, then passes callbacks down to Messagescontainer.
 * Messagescontainer lays out the selection indicator, a hidden-message placeholder or the body, an
 * interaction label and a footer. MessageBodyContent draws the bot header, the body or error, the
 * status and the retry button. Menu visibility travels down as a provider lambda, so link and
 * image taps can check it when they happen, and user actions leave the tree as ChatEvent values
 * through onChatEvent.
 */
package com.oblelia.ui.message

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import bots.botDisplayName
import com.oblelia.data.repository.MessageModel
import com.oblelia.ui.bot.PelviVelState
import common.MessageRetry
import common.MessageStatusIndicator
import common.SelectionIndicator
import common.SelectionModeVisibility
import components.BotHeader
import components.ChatListErrorMessage
import components.HiddenMessagePlaceholder
import components.MessageActionsMenu
import components.MessageFooter
import components.MessageFooterWithFollowups
import app.graphql.schema.DeletionState
import com.oblelia.data.model.chat.Attachment
import com.oblelia.ui.chat.ChatHandleEvent
import com.oblelia.ui.chat.ImageAttachmentEvent
import com.oblelia.ui.chat.MessageEvent2
import com.oblelia.ui.chat.MessageUiEvent
import com.oblelia.ui.chat.TextChatEvent
import com.oblelia.viewmodel.chat.handle
import app.graphql.schema.SourceType
import app.theme.AppDimens
import theme.AppTheme

// Source types for which the "continue conversation" label is shown under a message.
val interactionTypes: List<SourceType> = listOf(
    SourceType.continue_conversation,
    SourceType.quora_machine_answer_interaction,
    SourceType.quora_ask_new_question_interaction,
)

/**
 * Lays out one message and builds its click lambdas, which close over messageModel and forward to
 * onChatEvent. Link and image taps are dropped while isMenuShownProvider returns true.
 */
@Composable
fun Messagescontainer(
    modifier: Modifier,
    isExpanded: Boolean,
    isChatScrolling: Boolean,
    messageModel: MessageModel,
    isLastMessage: Boolean = false,
    pelviVelStateProvider: () -> PelviVelState,
    isMenuShownProvider: () -> Boolean = { false },
    shouldShowRetryButtonProvider: () -> Boolean,
    onHiddenMessageLongPress: () -> Unit,
    onLongPress: () -> Unit,
    onImageSelected: (Any?) -> Unit,
    onChatEvent: (ChatEvent) -> Unit,
    videoPlayerUiStateProvider: () -> VideoPlayerUiState,
    onAttachExistingAttachment: (Any) -> Unit,
    chatViewHeightProvider: () -> Int,
) {
    Row(
        modifier = modifier.pointerInput(Unit) {
            // A long press anywhere on the row calls onLongPress, which renderMessageContainer
            // uses to open the actions menu.
            detectTapGestures(onLongPress = { onLongPress() })
        },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // isExpanded decides whether selection mode is visible, and the same flag suppresses the
        // footer further down.
        SelectionModeVisibility(isExpanded) {
            SelectionIndicator(isChatScrolling, messageModel, onChatEvent)
        }
        // A hidden message shows only the placeholder, which has its own long-press callback; the
        // body, interaction label and footer are skipped.
        if (messageModel.isHidden) {
            HiddenMessagePlaceholder(onHiddenMessageLongPress)
        } else {
            Column {
                // Remembered per provider and onChatEvent, so the same lambda instance is passed
                // down across recompositions. The menu check runs at click time because the
                // provider is read inside the lambda.
                val onLinkClicked: (String) -> Unit = remember(isMenuShownProvider, onChatEvent) {
                    { url -> if (!isMenuShownProvider()) onChatEvent(TextChatEvent(url)) }
                }
                // This lambda is not remembered, so a new one is made on each recomposition. It
                // records the image for the actions menu before emitting an event carrying the
                // image's string form.
                val onImageClicked: (Any) -> Unit = { image ->
                    if (!isMenuShownProvider()) {
                        onImageSelected(image)
                        onChatEvent(TextChatEvent(image.toString()))
                    }
                }
                // The cast throws ClassCastException if anything other than an Attachment is
                // passed in.
                val onAttachmentClick: (Any) -> Unit = { attachment ->
                    MessageAttachmentClick(messageModel, onChatEvent)(attachment as Attachment)
                }
                // Citation and retry clicks both send the message model with a null second
                // argument, so only the event type tells them apart.
                val onCitationsClicked: () -> Unit = {
                    onChatEvent(MessageUiEvent(messageModel, null))
                }
                val onRetryClick: () -> Unit = {
                    onChatEvent(MessageEvent2(messageModel, null))
                }
                // Remembered against onChatEvent; MessageBodyContent calls it with the handle of
                // the bot shown in the header.
                val onBotHeaderClick: (String) -> Unit = remember(onChatEvent) {
                    { handle -> onChatEvent(ChatHandleEvent(handle)) }
                }
                MessageBodyContent(
                    messageModel,
                    pelviVelStateProvider,
                    onLongPress,
                    onLinkClicked,
                    onImageClicked,
                    onAttachmentClick,
                    onCitationsClicked,
                    shouldShowRetryButtonProvider,
                    onRetryClick,
                    onBotHeaderClick,
                    onChatEvent,
                    videoPlayerUiStateProvider,
                    onAttachExistingAttachment,
                    chatViewHeightProvider,
                )
                // The label appears when the message's source type is in interactionTypes. It
                // aligns to the end for non-bot messages and to the start for bot messages,
                // matching the body column's alignment.
                if (interactionTypes.contains(messageModel.sourceType.value)) {
                    Row(modifier = Modifier.align(if (!messageModel.isBot) Alignment.End else Alignment.Start)) {
                        Icon(
                            painter = painterResource(2131231108),
                            contentDescription = stringResource(2131821072),
                            tint = AppTheme.colors.textSecondary,
                        )
                        Text(
                            text = stringResource(2131821073),
                            color = AppTheme.colors.textSecondary,
                        )
                    }
                }
                // A footer appears only outside expanded mode, and only for the last message or
                // one whose followups value is non-null. Example: a bot message that is not last
                // and has null followups gets no footer. A message that is neither human nor bot
                // gets no footer in any case.
                if (!isExpanded && (isLastMessage || messageModel.followups.value != null)) {
                    if (messageModel.isHuman) {
                        MessageFooter(messageModel, shouldShowRetryButtonProvider, onChatEvent)
                    } else if (messageModel.isBot) {
                        // The PelviVelState is read here on every composition, whereas the body
                        // reads it only when senderBot is null.
                        MessageFooterWithFollowups(
                            pelviVelStateProvider(),
                            messageModel,
                            messageModel.followups.value,
                            shouldShowRetryButtonProvider,
                            onChatEvent,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws the message bubble. Human and command messages are pushed to the end; bot messages get a
 * header first. Then comes either the error or the body, then the status indicator and an optional
 * retry button. chatViewHeightProvider defaults to Int.MAX_VALUE when not given.
 */
@Composable
fun MessageBodyContent(
    messageModel: MessageModel,
    pelviVelStateProvider: () -> PelviVelState,
    onLongPress: () -> Unit,
    onLinkClicked: (String) -> Unit,
    onImageClicked: (Any) -> Unit,
    onAttachmentClick: (Any) -> Unit,
    onCitationsClicked: () -> Unit,
    shouldShowRetryButtonProvider: () -> Boolean,
    onRetryClick: () -> Unit,
    onBotHeaderClick: (String) -> Unit,
    onChatEvent: (ChatEvent) -> Unit,
    videoPlayerUiStateProvider: () -> VideoPlayerUiState,
    onAttachExistingAttachment: (Any) -> Unit,
    chatViewHeightProvider: () -> Int = { Int.MAX_VALUE },
) {
    Row {
        // Human and command messages are pushed to the end of the row.
        if (messageModel.isHuman || messageModel.isCommand) {
            // The weighted spacer takes all free width, so the inner row sits at the end; other
            // messages start at the row start.
            Spacer(Modifier.weight(1f))
        }
        Row(
            modifier = Modifier.pointerInput(Unit) {
                // Long press on the bubble also calls onLongPress, independently of the outer
                // row's detector.
                detectTapGestures(onLongPress = { onLongPress() })
            }
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(AppDimens.messageSpacing),
                horizontalAlignment = if (messageModel.isBot) Alignment.Start else Alignment.End,
            ) {
                if (messageModel.isBot) {
                    val senderBot = messageModel.senderBot
                    // Header data comes from the message's own sender bot when present, otherwise
                    // from the PelviVelState provider. A sender bot counts as deleted only when
                    // its deletionState is hard_deleted.
                    val (handle, image, isDeleted) = if (senderBot != null) {
                        Triple(senderBot.handle, senderBot.image, senderBot.deletionState == DeletionState.hard_deleted)
                    } else {
                        val pelviVelState = pelviVelStateProvider()
                        Triple(pelviVelState.handle, pelviVelState.image, pelviVelState.isDeleted)
                    }
                    val displayName = botDisplayName(handle, isDeleted)
                    var headerModifier: Modifier = Modifier
                    // Deleted bots have no header click.
                    if (!isDeleted) {
                        // Keyed on handle, so a new click lambda is built when the header's bot
                        // changes.
                        val onClick = remember(onBotHeaderClick, handle) { { onBotHeaderClick(handle) } }
                        headerModifier = headerModifier.clickable(onClick = onClick)
                    }
                    BotHeader(displayName, image, headerModifier)
                }
                val error = messageModel.error
                // An error replaces the body entirely, while the status indicator and retry button
                // still render below it.
                if (error != null) {
                    ChatListErrorMessage(error, onLongPress)
                } else {
                    // Two handler objects are built from the same model and onChatEvent on every
                    // recomposition.
                    MessageBody(
                        messageModel,
                        onLongPress,
                        onLinkClicked,
                        onImageClicked,
                        onAttachmentClick,
                        onCitationsClicked,
                        onChatEvent,
                        videoPlayerUiStateProvider,
                        MessageChatEventHandler(messageModel, onChatEvent),
                        onAttachExistingAttachment,
                        ChatEventMessageHandler(messageModel, onChatEvent),
                        chatViewHeightProvider,
                    )
                }
                MessageStatusIndicator(messageModel)
                // Retry needs both conditions: the provider must allow it and the message must be
                // incomplete.
                if (shouldShowRetryButtonProvider() && messageModel.isIncomplete) {
                    MessageRetry(onRetryClick = onRetryClick)
                }
            }
        }
    }
}

/**
 * Owns per-message UI state: whether the actions menu is open and which image was last selected
 * inside the message. Both are remembered at this composition position, so they survive
 * recomposition but reset when this item leaves composition.
 */
@Composable
fun renderMessageContainer(
    messageModel: MessageModel,
    modifier: Modifier = Modifier,
    isExpanded: Boolean = false,
    isChatScrolling: Boolean = false,
    isLastMessage: Boolean = false,
    pelviVelStateProvider: () -> PelviVelState,
    shouldShowRetryButtonProvider: () -> Boolean,
    onChatEvent: (ChatEvent) -> Unit,
    videoPlayerUiStateProvider: () -> VideoPlayerUiState,
    onAttachExistingAttachment: (Any) -> Unit,
    chatViewHeightProvider: () -> Int,
) {
    val showMenu = remember { mutableStateOf(false) }
    // The actions menu is closed while in expanded mode.
    if (isExpanded) {
        // While isExpanded is true, the flag is reset on every recomposition, so the menu stays
        // closed in expanded mode.
        showMenu.value = false
    }
    // Image picked inside the message, used by the actions menu.
    val selectedImage = remember { mutableStateOf<Any?>(null) }
    // fillMaxSize followed by wrapContentSize(TopStart) lets the box take all offered space while
    // measuring its content at natural size pinned to the top start. The menu is then aligned to
    // the box's bottom end.
    Box(
        modifier = Modifier.fillMaxSize().wrapContentSize(Alignment.TopStart),
        contentAlignment = Alignment.TopStart,
    ) {
        val isMenuShown = showMenu.value
        // The first menu callback sends an image attachment event only if the selection is an
        // Attachment, with the sender bot id (or null) and the message id. The second passes any
        // non-null selection to onAttachExistingAttachment, and the last closes the menu.
        MessageActionsMenu(
            isMenuShown,
            messageModel,
            onChatEvent,
            { (selectedImage.value as? Attachment)?.let { onChatEvent(ImageAttachmentEvent(it, messageModel.senderBot?.botId, messageModel.messageId)) } },
            remember(selectedImage, onAttachExistingAttachment) {
                { selectedImage.value?.let(onAttachExistingAttachment) }
            },
            Modifier.align(Alignment.BottomEnd),
            remember(showMenu) { { showMenu.value = false } },
        )
        // The provider reads showMenu lazily, so children see the current value at the moment a
        // click happens.
        val isMenuShownProvider: () -> Boolean = remember(showMenu) { { showMenu.value } }
        // Hidden-message and normal long presses open the same menu.
        val onHiddenMessageLongPress: () -> Unit = remember(showMenu) { { showMenu.value = true } }
        val onLongPress: () -> Unit = remember(showMenu) { { showMenu.value = true } }
        // Stores whatever the body reports, including null, replacing any earlier selection.
        val onImageSelected: (Any?) -> Unit = remember(selectedImage) { { image -> selectedImage.value = image } }
        Messagescontainer(
            modifier,
            isExpanded,
            isChatScrolling,
            messageModel,
            isLastMessage,
            pelviVelStateProvider,
            isMenuShownProvider,
            shouldShowRetryButtonProvider,
            onHiddenMessageLongPress,
            onLongPress,
            onImageSelected,
            onChatEvent,
            videoPlayerUiStateProvider,
            onAttachExistingAttachment,
            chatViewHeightProvider,
        )
    }
}
