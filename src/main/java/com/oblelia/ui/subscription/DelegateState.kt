package com.oblelia.ui.subscription

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

/**
 * What SubscriptionObserver runs when its owner pauses: voice input ends and its state is cleared
 * ([resetVoiceInput]), the holders in the order the observer keeps them.
 */
fun refreshSubscriptionState(
    onVoiceInputModeChange: (Any?) -> Unit,
    dragPosition: MutableState<Offset?>,
    editMode: MutableState<Boolean>,
    editRect: MutableState<Rect?>,
    slideToCancelRect: MutableState<Rect?>,
    speechInput: MutableState<String>,
) = resetVoiceInput(onVoiceInputModeChange, dragPosition, editMode, editRect, slideToCancelRect, speechInput)
