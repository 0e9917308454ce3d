/*
 * Composable lambda that draws LimitedTextField from the stored modifier, text, optional limit and
 * change callback. Incoming flags are ignored; the stored changed flags are passed with the lowest
 * bit set, and default is passed as it is.
 */
package com.oblelia.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composables.LimitedTextField

class TextLimitFieldComposable(
    private val modifier: Modifier,
    private val text: String,
    private val limit: Int?,
    private val onValueChange: (String) -> Unit,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, ignoredFlags: Int) {
        LimitedTextField(
            modifier,
            text,
            limit,
            onValueChange,
            composer,
            changed or 1,
            default,
        )
    }
}
