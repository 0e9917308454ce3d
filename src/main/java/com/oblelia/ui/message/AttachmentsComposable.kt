/*
 * Composable lambda that forwards its captured arguments unchanged to attachmentsSection, so the
 * section can be invoked again later with the same values.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.oblelia.data.model.chat.Attachment
import composables.attachmentsSection

/**
 * attachmentsProvider and isHumanMessageProvider are stored as functions, not values, so the
 * callee decides when to read them.
 */
internal class AttachmentsComposable(private val modifier: Modifier, private val itemSpacing: Float, private val attachmentsProvider: () -> List<Attachment>, private val onChange: (List<Attachment>) -> Unit, private val onAttachmentClick: (Attachment) -> Unit, private val removeEnabled: Boolean, private val onSave: (Attachment) -> Unit, private val onAttach: (Attachment) -> Unit, private val isHumanMessageProvider: () -> Boolean, private val onVideoCopyURL: (Attachment) -> Unit, private val changed: Int, private val default: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, p1: Int) {
        // The lowest bit of changed is set before updateChangedFlags, default is passed as is, and
        // the caller's p1 is never read.
        attachmentsSection(modifier, itemSpacing, attachmentsProvider, onChange, onAttachmentClick, removeEnabled, onSave, onAttach, isHumanMessageProvider, onVideoCopyURL, composer, updateChangedFlags(changed or 1), default)
    }
}
