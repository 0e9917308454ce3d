package com.oblelia.ui.login

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composer
import com.oblelia.ui.util.compose

/**
 * Content of the date picker dialog: a [DatePicker] without the mode toggle.
 */
@OptIn(ExperimentalMaterial3Api::class)
class DatePickerDialogLambda(
    private val datePickerState: DatePickerState,
) : (ColumnScope, Composer, Int) -> Unit {
    /**
     * The scope and flag arguments are not used. Only the captured state decides what
     * the picker shows.
     */
    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        composer.compose { DatePicker(state = datePickerState, showModeToggle = false) }
    }
}
