/*
 * Sets the shared showDatePicker state to true; nothing here sets it back to false.
 */
package com.oblelia.ui.login

import androidx.compose.runtime.MutableState

private class ShowDatePickerAction(
    private val showDatePicker: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showDatePicker.value = true
    }
}
