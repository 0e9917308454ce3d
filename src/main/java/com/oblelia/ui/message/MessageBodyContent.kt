/*
 * Captures a message model, its many callbacks and providers, two change-flag words and a default
 * mask, and replays them into renderMessageBody when invoked as a composable lambda. The wrapper
 * stores everything at construction, so every invocation renders with the same captured arguments
 * and only the composer varies.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.oblelia.data.repository.MessageModel

class MessageBodyContent(
    private val messageModel: MessageModel,
    private val pelviVelStateProvider: () -> Unit,
    private val onLongPress: () -> Unit,
    private val onLinkClicked: (String) -> Unit,
    private val onImageClicked: (String) -> Unit,
    private val onAttachmentClick: (String) -> Unit,
    private val onCitationsClicked: () -> Unit,
    private val shouldShowRetryButtonProvider: () -> Unit,
    private val onRetryClick: () -> Unit,
    private val onBotNameClicked: (String) -> Unit,
    private val onChatEvent: (String) -> Unit,
    private val videoPlayerUiStateProvider: () -> Unit,
    private val onAttachExistingAttachment: (String) -> Unit,
    private val chatViewHeightProvider: () -> Unit,
    private val `$changed`: Int,
    private val `$changed1`: Int,
    private val `$default`: Int
) : (Composer, Int) -> Unit {
    /**
     * The changed argument passed to invoke is unused. The first flag word gets 1 ORed in before
     * updateChangedFlags, the second is passed through updateChangedFlags unchanged, and the
     * default mask goes through as is.
     */
    override fun invoke(composer: Composer, changed: Int) {
        renderMessageBody(
            messageModel,
            pelviVelStateProvider,
            onLongPress,
            onLinkClicked,
            onImageClicked,
            onAttachmentClick,
            onCitationsClicked,
            shouldShowRetryButtonProvider,
            onRetryClick,
            onBotNameClicked,
            onChatEvent,
            videoPlayerUiStateProvider,
            onAttachExistingAttachment,
            chatViewHeightProvider,
            composer,
            updateChangedFlags(`$changed` or 1),
            updateChangedFlags(`$changed1`),
            `$default`
        )
    }
}
