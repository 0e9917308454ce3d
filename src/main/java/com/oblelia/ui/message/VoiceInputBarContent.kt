/*
 * Bundles eleven callbacks and draws VoiceInputBar with them when invoked as composable content.
 * Two receive Rects, two receive Strings, six take no arguments, and editModeProvider returns a
 * Boolean. Because editModeProvider is a function, the bar can read the current mode on each call
 * rather than a value fixed at construction.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Rect
import widgets.VoiceInputBar

internal class VoiceInputBarContent(
    private val onSlideToCancelRect: (Rect) -> Unit,
    private val onEditRect: (Rect) -> Unit,
    private val highlightSlideToCancel: () -> Unit,
    private val highlightEdit: () -> Unit,
    private val onSpeechInput: (String) -> Unit,
    private val editModeProvider: () -> Boolean,
    private val onCancel: () -> Unit,
    private val onSend: () -> Unit,
    private val speechInput: () -> Unit,
    private val onEditClick: () -> Unit,
    private val onVoiceInputError: (String) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments are passed by position, so this order must follow VoiceInputBar's parameters.
        VoiceInputBar(
            onSlideToCancelRect,
            onEditRect,
            highlightSlideToCancel,
            highlightEdit,
            onSpeechInput,
            editModeProvider,
            onCancel,
            onSend,
            speechInput,
            onEditClick,
            onVoiceInputError,
        )
    }
}
