/*
 * Replays VoiceInputBar with captured callbacks and providers whenever invoked with a Composer.
 * The bar receives its height, highlight and edit-mode states as functions rather than values. It
 * also gets handlers for cancelling, sending, editing and speech input, plus the
 * onSlideToCancelRect and onEditRect callbacks.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import voiceinput.VoiceInputBar

class VoiceInputBarLambda(
    private val viewHeightProvider: () -> Float,
    private val onSlideToCancelRect: (Any?) -> Unit,
    private val onEditRect: (Any?) -> Unit,
    private val highlightSlideToCancel: () -> Boolean,
    private val highlightEdit: () -> Boolean,
    private val editModeProvider: () -> Boolean,
    private val onCancel: () -> Unit,
    private val onSend: () -> Unit,
    private val speechInput: () -> Unit,
    private val onEditClick: () -> Unit,
    private val changed: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * The stored changed value, with its lowest bit set, replaces changedFlags.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        VoiceInputBar(
            viewHeightProvider = viewHeightProvider,
            onSlideToCancelRect = onSlideToCancelRect,
            onEditRect = onEditRect,
            highlightSlideToCancel = highlightSlideToCancel,
            highlightEdit = highlightEdit,
            editModeProvider = editModeProvider,
            onCancel = onCancel,
            onSend = onSend,
            speechInput = speechInput,
            onEditClick = onEditClick,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
