/*
 * Confirms a date picker choice: it stores the picked day in the view model's birthDate and then
 * closes the dialog.
 */
package com.oblelia.ui.login

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableState
import java.util.Calendar

@OptIn(ExperimentalMaterial3Api::class)
class DatePickerConfirmAction(private val viewModel: LoginViewModel, private val datePickerState: DatePickerState, private val showDatePickerState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        val selected = datePickerState.selectedDateMillis
        // With no selection, birthDate keeps its old value, but the dialog still closes below.
        if (selected != null) {
            // Shift the picked date by the local time zone offset
            viewModel.birthDate.value = selected - Calendar.getInstance().timeZone.getOffset(
                selected
            )
        }
        showDatePickerState.value = false
    }
}
