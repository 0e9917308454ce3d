/*
 * Holds the cancel callback and attachment-type click handler, and renders AttachmentTypeSelector
 * with them unchanged when invoked as composable content.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composable
import widgets.AttachmentTypeSelector

/**
 * Stable content wrapper that renders the AttachmentTypeSelector entry point.
 */
internal class AttachmentTypeSelectorContent(
    private val onCancelClick: () -> Unit,
    private val onAttachmentTypeClickedEvent: AttachmentTypeClickedEvent
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AttachmentTypeSelector(onCancelClick, onAttachmentTypeClickedEvent)
    }
}
