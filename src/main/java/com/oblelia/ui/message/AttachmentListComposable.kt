/*
 * Renders one attachment item for each attachment whose isReady is true, in list order.
 * Attachments that are not ready are skipped, and nothing is drawn for an empty list.
 */
package com.oblelia.ui.message

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.oblelia.data.model.chat.Attachment
import composables.attachmentItem
import theme.Dimens

internal class AttachmentListComposable(private val attachments: List<Attachment>, private val onClick: () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, p1: Int) {
        val readyAttachments = attachments.filter { attachment -> attachment.isReady }
        var i = 0
        while (i < readyAttachments.size) {
            // Every item gets the same onClick, so the callback cannot tell which attachment was
            // tapped. The modifier chain starts with a clip to rounded corners of
            // Dimens.attachmentCornerRadius.
            attachmentItem(androidx.compose.foundation.r_2.n(androidx.compose.foundation.layout.h2.l(Modifier.clip(RoundedCornerShape(Dimens.attachmentCornerRadius)), Dimens.attachmentSize), false, onClick, 7), readyAttachments[i], MessageComposableSingletons.attachmentItemContent, composer, 448, 0)
            i++
        }
    }
}
