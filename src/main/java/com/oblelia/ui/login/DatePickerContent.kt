/*
 * Text button that closes the date picker by setting the shared showDatePicker flag to false.
 */
package com.oblelia.ui.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * Button that hides the date picker when clicked.
 */
@Composable
fun DatePickerContent(showDatePicker: MutableState<Boolean>) {
    // Keyed on the state object, so recompositions reuse one action instance.
    val hideDatePicker = remember(showDatePicker) { HideDatePickerAction(showDatePicker) }
    androidx.compose.material3.TextButton(
        onClick = hideDatePicker,
        content = LoginComposableSingletons.datePickerButtonContent,
    )
}
