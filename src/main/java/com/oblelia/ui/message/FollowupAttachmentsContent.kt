/*
 * Shows the images for a follow-up action. If the action has secondary image sources, those are
 * drawn; otherwise the image attachments are drawn. Each image is clickable and runs the same
 * onClick.
 */
package com.oblelia.ui.message

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.oblelia.data.model.chat.Attachment
import components.AttachmentImage
import components.FollowupActionImage
import app.chat.MessageFollowupActionFragment
import theme.Dimens

@Composable
internal fun FollowupAttachmentsContent(
    followupAction: MessageFollowupActionFragment,
    attachments: List<Attachment>,
    onClick: () -> Unit,
) {
    if (followupAction.secondaryImageSources.isNotEmpty()) {
        for (image in followupAction.secondaryImageSources) {
            val fragment = image.followupActionImageSourceFragment
            // The wrapper is remembered with onClick as its key, so it is rebuilt only when
            // onClick changes.
            FollowupActionImage(fragment, remember(onClick) { InvokeOnClick(onClick) })
        }
    } else {
        // Attachments that are not images are dropped, and if none remain nothing is drawn. The
        // local name shadows the parameter.
        val attachments = attachments.filter { it.isImage() }
        for (attachment in attachments) {
            AttachmentImage(
                Modifier
                    .clip(RoundedCornerShape(Dimens.imageCornerRadius))
                    .size(Dimens.imageSize)
                    .clickable(onClick = onClick),
                attachment,
                MessageComposableSingletons.attachmentImageContent,
            )
        }
    }
}
