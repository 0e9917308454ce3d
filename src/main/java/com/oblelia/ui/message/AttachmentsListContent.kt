/*
 * Composable wrapper that hands every parameter unchanged to components.AttachmentsList, giving
 * callers in this package one entry point for the list. Nullable callbacks are passed through as
 * null, and AttachmentsList decides what a missing callback changes.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import components.AttachmentsList

@Composable
fun AttachmentsListContent(
    modifier: Modifier,
    itemSpacing: Dp,
    attachmentsProvider: AttachmentsProvider,
    onChange: AttachmentListChangeEvent?,
    onAttachmentClick: MediaAttachmentClickEvent?,
    removeEnabled: Boolean,
    onSave: SaveImageEvent?,
    onAttach: AttachExistingImageClickEvent?,
    isHumanMessageProvider: IsHumanMessageProvider,
    onVideoCopyURL: VideoCopyUrlClickEvent?
) {
    // Named arguments bind each value to the same-named parameter, so reordering this signature
    // cannot swap callbacks.
    AttachmentsList(
        modifier = modifier,
        itemSpacing = itemSpacing,
        attachmentsProvider = attachmentsProvider,
        onChange = onChange,
        onAttachmentClick = onAttachmentClick,
        removeEnabled = removeEnabled,
        onSave = onSave,
        onAttach = onAttach,
        isHumanMessageProvider = isHumanMessageProvider,
        onVideoCopyURL = onVideoCopyURL
    )
}
