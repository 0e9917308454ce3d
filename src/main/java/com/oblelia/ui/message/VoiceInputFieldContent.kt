/*
 * Bundles the callbacks and state readers that VoiceInputField needs, and renders it with them
 * when invoked as composable content. Edit mode and speech text arrive as providers, such as
 * EditModeProvider. The field therefore reads current values when it calls them, not values fixed
 * when this wrapper was built.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Rect
import widgets.VoiceInputField

/**
 * Stable content wrapper that renders the VoiceInputField entry point.
 */
internal class VoiceInputFieldContent(
    private val onSlideToCancelRect: (Rect) -> Unit,
    private val onEditRect: (Rect) -> Unit,
    private val highlightSlideToCancel: () -> Unit,
    private val highlightEdit: () -> Unit,
    private val onSpeechInput: (String) -> Unit,
    private val editModeProvider: () -> Boolean,
    private val onCancel: () -> Unit,
    private val onSend: () -> Unit,
    private val speechInput: () -> String,
    private val onEditClick: () -> Unit,
    private val onVoiceInputError: (String) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Named arguments tie each property to the parameter of the same name, so reordering the
        // constructor cannot swap two callbacks of the same type.
        VoiceInputField(
            onSlideToCancelRect = onSlideToCancelRect,
            onEditRect = onEditRect,
            highlightSlideToCancel = highlightSlideToCancel,
            highlightEdit = highlightEdit,
            onSpeechInput = onSpeechInput,
            editModeProvider = editModeProvider,
            onCancel = onCancel,
            onSend = onSend,
            speechInput = speechInput,
            onEditClick = onEditClick,
            onVoiceInputError = onVoiceInputError
        )
    }
}
