/*
 * Replays a MessageContent call with the message, modifier, selection and action-bar flags, and
 * the providers and callbacks captured at construction. The providers are passed on uncalled, so
 * their values are read when MessageContent calls them, not when this object is made.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.oblelia.data.repository.MessageModel
import kotlin.jvm.functions.Function2

/** Composable function lambda for MessageContent */
class MessageComposableLambda(
    private val messageModel: MessageModel,
    private val modifier: Modifier,
    private val showSelection: Boolean,
    private val isSelected: Boolean,
    private val showFullActionBar: Boolean,
    private val pelviVelStateProvider: () -> Any?,
    private val shouldShowRetryButtonProvider: () -> Boolean,
    private val onChatEvent: (SendMessageModelChatEvent) -> Unit,
    private val videoPlayerUiStateProvider: () -> Any?,
    private val onAttachExistingAttachment: (Long) -> Unit,
    private val chatViewHeightProvider: () -> Int,
    private val changed: Int,
    private val changed1: Int,
    private val default: Int
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, flags: Int) {
        // Flags come in two words, changed and changed1; only the first has its lowest bit set,
        // both pass through updateChangedFlags, and default goes on unchanged.
        MessageContent(
            messageModel, modifier, showSelection, isSelected, showFullActionBar, pelviVelStateProvider,
            shouldShowRetryButtonProvider, onChatEvent, videoPlayerUiStateProvider, onAttachExistingAttachment,
            chatViewHeightProvider, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1), default
        )
    }
}
