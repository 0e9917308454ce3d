/*
 * Repeats a MessageComponents.TitledAttachment call with the values captured at construction: the
 * title and icon resources, the optional text, the attachment list and the click callback.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.oblelia.data.model.chat.Attachment as MessageAttachmentModel
import components.MessageComponents
import kotlin.jvm.internal.Lambda

class TitledAttachmentLambda(
    val titleResId: Int,
    val trailingIconResId: Int,
    val text: String?,
    val attachments: List<MessageAttachmentModel>,
    val onClick: () -> Unit,
    val changed: Int,
) : Lambda<Unit>(2),
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The changedFlags argument is not read; the captured changed flags are passed on with bit
        // 0 set.
        MessageComponents.TitledAttachment(
            titleResId,
            trailingIconResId,
            text,
            attachments,
            onClick,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
