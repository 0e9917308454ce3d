package com.oblelia.ui.login

import androidx.compose.runtime.MutableState

/**
 * `() -> Unit` that hides the date picker for [DatePickerContent].
 */
internal class HideDatePickerAction(
    private val showDatePicker: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Writing the MutableState recomposes every reader of showDatePicker.
        showDatePicker.value = false
    }
}
