/*
 * Wraps one call to the shared VideoAttachment composable as a (Composer, Int) lambda. It passes
 * the captured modifier, attachment, click handlers and play-icon flag through unchanged.
 */
package com.oblelia.ui.components.video

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.oblelia.data.model.chat.Attachment
import composables.VideoAttachment

internal class VideoAttachmentContent(
    private val modifier: Modifier,
    private val messageAttachmentModel: Attachment,
    private val onClick: () -> Unit,
    private val onLongClick: () -> Unit,
    private val showPlayIcon: Boolean,
    private val changed: Int,
    private val default: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // The flags come from the stored changed value with its lowest bit set, not from p2.
        VideoAttachment(modifier, messageAttachmentModel, onClick, onLongClick, showPlayIcon, p1, updateChangedFlags(changed or 1), default)
    }
}
