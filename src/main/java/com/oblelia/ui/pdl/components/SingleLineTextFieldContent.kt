/*
 * Stores the arguments of a text field call that takes a TextFieldValue rather than a String,
 * along with the label, form note, error, enabled and single-line settings. On each invoke it
 * repeats the call through f5_2.e with the given composer. Two changed words are stored, and both
 * are passed on.
 */
package com.oblelia.ui.pdl.components

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import com.google.android.gms.internal.measurement.f5_2
import kotlin.jvm.internal.Lambda

class SingleLineTextFieldContent(
    private val inputValue: TextFieldValue,
    private val modifier: Modifier,
    private val keyboardActions: KeyboardActions?,
    private val keyboardOptions: KeyboardOptions?,
    private val placeholder: String,
    private val label: String?,
    private val formNote: String?,
    private val enabled: Boolean,
    private val hasError: Boolean,
    private val singleLine: Boolean,
    private val onValueChange: Function1<String, Unit>,
    private val changed: Int,
    private val changed1: Int,
    private val default: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        // Only the first changed word gets bit 0 forced on, so 4 becomes 5. changed1 goes through
        // updateChangedFlags as it is, and the incoming flags are not used.
        f5_2.e(
            inputValue,
            modifier,
            keyboardActions,
            keyboardOptions,
            placeholder,
            label,
            formNote,
            enabled,
            hasError,
            singleLine,
            onValueChange,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            default
        )
    }
}
