/*
 * Holds every argument of one AttachmentChip call and replays that call whenever it is invoked
 * with a Composer, so the chip can be drawn again with the same title, text, attachments and click
 * handler.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.oblelia.data.model.chat.Attachment
import composables.AttachmentChip
import app.chat.MessageFollowupActionFragment
import kotlin.jvm.internal.Lambda

class AttachmentChipLambda(
    private val title: String,
    private val followupAction: MessageFollowupActionFragment?,
    private val trailingIconResId: Int,
    private val text: String?,
    private val modifier: Modifier,
    private val attachments: List<Attachment>?,
    private val onClick: (() -> Unit)?,
    private val changed: Int,
    private val default: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * The changedFlags argument is ignored: the stored changed value, with its lowest bit set,
     * goes through updateChangedFlags, and default is passed on as captured.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        AttachmentChip(
            title = title,
            followupAction = followupAction,
            trailingIconResId = trailingIconResId,
            text = text,
            modifier = modifier,
            attachments = attachments,
            onClick = onClick,
            composer,
            updateChangedFlags(changed or 1),
            default,
        )
    }
}
