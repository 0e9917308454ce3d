package com.oblelia.ui.message

import androidx.compose.ui.text.input.TextFieldValue

/** Composable text input handler for input change events */
class InputChangeLambda(
    private val onChange: (TextFieldValue, List<Any>, Boolean) -> Unit,
    private val attachmentsProvider: () -> List<Any>
) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        // Attachments are read at each change, not at construction. The flag is always false.
        onChange(value, attachmentsProvider(), false)
    }
}
