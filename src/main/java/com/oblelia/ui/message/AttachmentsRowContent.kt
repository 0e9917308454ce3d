/*
 * Holds every argument of an AttachmentsRow call and replays that call when invoked with a
 * composer. Modifier, spacing, providers, callbacks and both flag words are captured at
 * construction and forwarded unchanged, except the first flag word, so each invocation draws the
 * row from the same inputs.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import messageviews.AttachmentsRow

class AttachmentsRowContent(
    private val modifier: Modifier,
    private val itemSpacing: Float,
    private val attachmentsProvider: () -> Any?,
    private val onChange: (Any?) -> Unit,
    private val onAttachmentClick: (Any?) -> Unit,
    private val removeEnabled: Boolean,
    private val onSave: (Any?) -> Unit,
    private val onAttach: (Any?) -> Unit,
    private val isHumanMessageProvider: () -> Boolean,
    private val onVideoCopyURL: (Any?) -> Unit,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument of invoke is not read. The stored word, with its lowest bit set,
        // goes through updateChangedFlags instead, and defaults is passed as stored.
        AttachmentsRow(
            modifier = modifier,
            itemSpacing = itemSpacing,
            attachmentsProvider = attachmentsProvider,
            onChange = onChange,
            onAttachmentClick = onAttachmentClick,
            removeEnabled = removeEnabled,
            onSave = onSave,
            onAttach = onAttach,
            isHumanMessageProvider = isHumanMessageProvider,
            onVideoCopyURL = onVideoCopyURL,
            composer = composer,
            changed = updateChangedFlags(this.changed or 1),
            defaults = defaults,
        )
    }
}
