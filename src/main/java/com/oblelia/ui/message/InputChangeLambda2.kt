/*
 * Turns a three-argument input callback into two calls. The text value and flag go to
 * onInputChange first, and the new attachment list then goes to onAttachmentsChange.
 */
package com.oblelia.ui.message

import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.Lambda

class InputChangeLambda2(
    val onAttachmentsChange: (List<*>) -> Unit,
    val onInputChange: (TextFieldValue, Boolean) -> Unit,
) : Lambda<Unit>(3),
    (TextFieldValue, List<*>, Boolean) -> Unit {
    override fun invoke(input: TextFieldValue, newAttachments: List<*>, flag: Boolean) {
        onInputChange(input, flag)
        onAttachmentsChange(newAttachments)
    }
}
