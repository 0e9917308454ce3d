/*
 * Replays a String-based text field call, with its label, placeholder, form note, enabled and
 * error state, through f5_2.f each time it is invoked with a composer. Unlike
 * SingleLineTextFieldContent, it holds the input as a String, has no single-line option and
 * carries one changed word.
 */
package com.oblelia.ui.pdl.components

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.measurement.f5_2
import kotlin.jvm.internal.Lambda

class TextFieldWithNoteContent(
    private val input: String,
    private val modifier: Modifier,
    private val keyboardActions: KeyboardActions?,
    private val keyboardOptions: KeyboardOptions?,
    private val label: String?,
    private val placeholder: String,
    private val formNote: String?,
    private val enabled: Boolean,
    private val hasError: Boolean,
    private val onValueChange: Function1<String, Unit>,
    private val changed: Int,
    private val default: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        // The incoming flags are dropped. changed is sent again with its lowest bit set (8 becomes
        // 9), and default is passed unchanged.
        f5_2.f(
            input,
            modifier,
            keyboardActions,
            keyboardOptions,
            label,
            placeholder,
            formNote,
            enabled,
            hasError,
            onValueChange,
            composer,
            updateChangedFlags(changed or 1),
            default
        )
    }
}
