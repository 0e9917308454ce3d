/*
 * Captures every argument of renderMessageWithActions for one message bubble and replays them when
 * Compose invokes this object as a composable lambda. Selection, action-bar and message values are
 * fixed at construction. Pelvi-vel state, context menu visibility, retry visibility, video player
 * state and chat view height are passed on as providers. The long press, image long press,
 * chat-break overflow, chat event and attachment callbacks are forwarded unchanged.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.oblelia.data.repository.MessageModel
import com.oblelia.ui.chat.ChatEvent

class MessageBubbleComposable(
    private val modifier: Modifier,
    private val showSelection: Boolean,
    private val isSelected: Boolean,
    private val messageModel: MessageModel,
    private val showFullActionBar: Boolean,
    private val pelviVelStateProvider: Function0<*>,
    private val messageContextMenuShowingProvider: Function0<*>,
    private val shouldShowRetryButtonProvider: Function0<*>,
    private val onChatBreakOverflowClick: Function0<Unit>,
    private val onLongPress: Function0<Unit>,
    private val onImageLongPress: Function1<*, Unit>,
    private val onChatEvent: Function1<ChatEvent, Unit>,
    private val videoPlayerUiStateProvider: Function0<*>,
    private val onAttachExistingAttachment: Function1<*, Unit>,
    private val chatViewHeightProvider: Function0<Int>,
    private val changedFlags: Int,
    private val extraChangedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Three flag words are passed. The first is changedFlags with bit 0 set, passed through
        // updateChangedFlags. The second is extraChangedFlags, also passed through
        // updateChangedFlags. The third is defaultFlags as stored. The changed argument of invoke
        // is not used.
        renderMessageWithActions(
            modifier = modifier,
            showSelection = showSelection,
            isSelected = isSelected,
            messageModel = messageModel,
            showFullActionBar = showFullActionBar,
            pelviVelStateProvider = pelviVelStateProvider,
            messageContextMenuShowingProvider = messageContextMenuShowingProvider,
            shouldShowRetryButtonProvider = shouldShowRetryButtonProvider,
            onChatBreakOverflowClick = onChatBreakOverflowClick,
            onLongPress = onLongPress,
            onImageLongPress = onImageLongPress,
            onChatEvent = onChatEvent,
            videoPlayerUiStateProvider = videoPlayerUiStateProvider,
            onAttachExistingAttachment = onAttachExistingAttachment,
            chatViewHeightProvider = chatViewHeightProvider,
            composer = composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(extraChangedFlags),
            defaultFlags
        )
    }
}
