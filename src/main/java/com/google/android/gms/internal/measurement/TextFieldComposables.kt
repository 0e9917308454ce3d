package com.google.android.gms.internal.measurement

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.oblelia.ui.pdl.components.FormNoteTextContent
import com.oblelia.ui.pdl.components.InputTextChangeHandler
import com.oblelia.ui.pdl.components.LabelTextContent
import com.oblelia.ui.pdl.components.PlaceholderTextContent
import com.oblelia.ui.util.compose

/*
 * The bag's design-system text fields (f5_2.e, f5_2.f) in the form their restart lambdas
 * (ui/pdl/components SingleLineTextFieldContent, TextFieldWithNoteContent) call them, built from the pieces beside
 * those: the field keeps its value (InputTextChangeHandler hands each edit's text on), with its
 * label, placeholder and form note (LabelTextContent, PlaceholderTextContent, FormNoteTextContent).
 */

/** A text field over [inputValue], one line when [singleLine]. */
internal fun pdlTextField(
    inputValue: TextFieldValue, modifier: Modifier, keyboardActions: KeyboardActions?, keyboardOptions: KeyboardOptions?,
    placeholder: String, label: String?, formNote: String?, enabled: Boolean, hasError: Boolean, singleLine: Boolean,
    onValueChange: (String) -> Unit, composer: Composer, changed: Int, changed1: Int, default: Int,
) {
    composer.compose {
        val inputText = remember(inputValue) { mutableStateOf(inputValue) }
        OutlinedTextField(
            value = inputText.value,
            onValueChange = InputTextChangeHandler(inputText, onValueChange),
            modifier = if (default and 2 != 0) Modifier else modifier,
            enabled = enabled,
            label = label?.let { { LabelTextContent(it, 0)(currentComposer, 0) } },
            placeholder = { PlaceholderTextContent(placeholder, 0)(currentComposer, 0) },
            supportingText = formNote?.let { { FormNoteTextContent(it, 0)(currentComposer, 0) } },
            isError = hasError,
            keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
            keyboardActions = keyboardActions ?: KeyboardActions.Default,
            singleLine = singleLine,
        )
    }
}

/** A text field over [input] with a note under it. */
internal fun pdlTextFieldWithNote(
    input: String, modifier: Modifier, keyboardActions: KeyboardActions?, keyboardOptions: KeyboardOptions?,
    label: String?, placeholder: String, formNote: String?, enabled: Boolean, hasError: Boolean,
    onValueChange: (String) -> Unit, composer: Composer, changed: Int, default: Int,
) {
    pdlTextField(TextFieldValue(input, TextRange(input.length)), modifier, keyboardActions, keyboardOptions, placeholder, label, formNote, enabled, hasError, false, onValueChange, composer, changed, 0, default)
}
