/*
 * Reads the threshold text field state at click time and passes its text to the save callback.
 */
package com.oblelia.ui.messagepointthreshold

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/**
 * [SaveClickAction]
 *
 * Passes the current text of [pointPriceThresholdTextFieldValue] to [onSaveClick].
 */
class SaveClickAction(
    val pointPriceThresholdTextFieldValue: MutableState<TextFieldValue>,
    val onSaveClick: (String) -> Unit
) : () -> Unit {

    override fun invoke() {
        // Because value is read on each click, the latest entered text is the one sent.
        onSaveClick(pointPriceThresholdTextFieldValue.value.text)
    }
}
