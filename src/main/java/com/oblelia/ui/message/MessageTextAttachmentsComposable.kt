/*
 * Binds text, an attachment list and a click handler to a MessageTextAttachments call, which runs
 * when this object is invoked as a composable lambda.
 */
package com.oblelia.ui.message

import ag.MessageTextAttachments
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.oblelia.data.model.chat.Attachment

class MessageTextAttachmentsComposable(
    private val text: String,
    private val attachments: List<Attachment>,
    private val onClick: Function0<Unit>,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Flags are recomputed from the stored value with bit 0 set. The incoming changed value is
     * ignored.
     */
    override fun invoke(composer: Composer, changed: Int) =
        MessageTextAttachments(
            text = text,
            attachments = attachments,
            onClick = onClick,
            composer = composer,
            updateChangedFlags(changedFlags or 1)
        )
}
