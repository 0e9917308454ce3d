package com.oblelia.ui.subscription

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

/** Leaves voice input mode and clears its state: the drag, the edit mode, the targets' bounds and the speech. */
fun resetVoiceInput(
    onVoiceInputModeChange: (Boolean) -> Unit,
    dragPosition: MutableState<Offset?>,
    editMode: MutableState<Boolean>,
    editRect: MutableState<Rect?>,
    slideToCancelRect: MutableState<Rect?>,
    speechInput: MutableState<String>,
) {
    onVoiceInputModeChange(false)
    dragPosition.value = null
    editMode.value = false
    editRect.value = null
    slideToCancelRect.value = null
    speechInput.value = ""
}
