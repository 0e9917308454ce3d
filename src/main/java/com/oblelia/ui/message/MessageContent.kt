/*
 * Bundles one message with its callbacks so that MessageBody can be drawn later by invoking the
 * object. The callbacks cover long press, link, image, attachment and citation taps, chat events,
 * saving, reattaching and copying a video url, and all are passed on untouched.
 * videoPlayerUiStateProvider and collapsedMaxHeightProvider are passed as functions, so their
 * values are not fixed when this object is built.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composable
import com.oblelia.data.repository.MessageModel
import com.oblelia.ui.chat.ChatEvent

private class MessageContent(
    private val message: MessageModel,
    private val onLongPress: () -> Unit,
    private val onLinkClicked: (Any) -> Unit,
    private val onImageClicked: (Any) -> Unit,
    private val onAttachmentClicked: (Any) -> Unit,
    private val onCitationsClicked: () -> Unit,
    private val onChatEvent: (ChatEvent) -> Unit,
    private val videoPlayerUiStateProvider: () -> Any,
    private val onSaveAttachment: (Any) -> Unit,
    private val onAttachExistingAttachment: (Any) -> Unit,
    private val onVideoCopyURL: (Any) -> Unit,
    private val collapsedMaxHeightProvider: () -> Int,
) {
    @Composable
    operator fun invoke() {
        MessageBody(
            message,
            onLongPress,
            onLinkClicked,
            onImageClicked,
            onAttachmentClicked,
            onCitationsClicked,
            onChatEvent,
            videoPlayerUiStateProvider,
            onSaveAttachment,
            onAttachExistingAttachment,
            onVideoCopyURL,
            collapsedMaxHeightProvider,
        )
    }
}
