/*
 * Replays MessageAttachmentRemoveButton on the captured BoxScope with the same content description
 * and click handler whenever invoked with a Composer. It sends the stored changed value, with its
 * lowest bit set, through updateChangedFlags and ignores the changedFlags argument.
 */
package com.oblelia.ui.message

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class AttachmentRemoveButtonLambda(
    private val thisMessageAttachmentRemoveButton: BoxScope,
    private val contentDescription: String,
    private val onClick: () -> Unit,
    private val changed: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        thisMessageAttachmentRemoveButton.MessageAttachmentRemoveButton(
            contentDescription = contentDescription,
            onClick = onClick,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
