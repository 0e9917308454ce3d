package com.oblelia.ui.login

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.Composer

/**
 * Content of the date picker dialog: a [DatePicker] without the mode toggle.
 */
class DatePickerDialogLambda(
    private val datePickerState: DatePickerState,
) : (ColumnScope, Composer, Int) -> Unit {
    /**
     * The scope, composer and flag arguments are not used. Only the captured state decides what
     * the picker shows.
     */
    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        DatePicker(state = datePickerState, showModeToggle = false)
    }
}
