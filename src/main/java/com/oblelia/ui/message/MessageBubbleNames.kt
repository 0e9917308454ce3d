package com.oblelia.ui.message

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.oblelia.data.repository.MessageModel
import com.oblelia.ui.bot.PelviVelState
import com.oblelia.ui.chat.ChatEvent
import com.oblelia.ui.components.video.VideoPlayerUiState
import com.oblelia.ui.util.compose

/**
 * [Messagescontainer] in the compiled form its restart lambda (MessageBubbleComposable) calls, under
 * that lambda's names: the selection shown ([showSelection]) and its mark ([isSelected]), the
 * footer's full action bar on the last message ([showFullActionBar]), the menu's showing, the hidden
 * (chat break) message's long press and the image's.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun renderMessageWithActions(
    modifier: Modifier,
    showSelection: Boolean,
    isSelected: Boolean,
    messageModel: MessageModel,
    showFullActionBar: Boolean,
    pelviVelStateProvider: Function0<*>,
    messageContextMenuShowingProvider: Function0<*>,
    shouldShowRetryButtonProvider: Function0<*>,
    onChatBreakOverflowClick: () -> Unit,
    onLongPress: () -> Unit,
    onImageLongPress: Function1<*, Unit>,
    onChatEvent: (ChatEvent) -> Unit,
    videoPlayerUiStateProvider: Function0<*>,
    onAttachExistingAttachment: Function1<*, Unit>,
    chatViewHeightProvider: () -> Int,
    composer: Composer,
    changed: Int,
    changed1: Int,
    default: Int,
) = composer.compose {
    Messagescontainer(
        modifier = modifier,
        isExpanded = showSelection,
        isChatScrolling = isSelected,
        messageModel = messageModel,
        isLastMessage = showFullActionBar,
        pelviVelStateProvider = pelviVelStateProvider as () -> PelviVelState,
        isMenuShownProvider = messageContextMenuShowingProvider as () -> Boolean,
        shouldShowRetryButtonProvider = shouldShowRetryButtonProvider as () -> Boolean,
        onHiddenMessageLongPress = onChatBreakOverflowClick,
        onLongPress = onLongPress,
        onImageSelected = onImageLongPress as (Any?) -> Unit,
        onChatEvent = onChatEvent,
        videoPlayerUiStateProvider = videoPlayerUiStateProvider as () -> VideoPlayerUiState,
        onAttachExistingAttachment = onAttachExistingAttachment as (Any) -> Unit,
        chatViewHeightProvider = chatViewHeightProvider,
    )
}
