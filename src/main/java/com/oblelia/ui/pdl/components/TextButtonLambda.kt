/*
 * Restart callback holding TextButton's text, theme, modifier, enabled flag and click handler.
 */
package com.oblelia.ui.pdl.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import composables.TextButton

// Recomposes `TextButton` with the captured arguments.
class TextButtonLambda(
    private val text: String,
    private val theme: ButtonTheme,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
    private val defaultMask: Int,
) : (Composer, Int) -> Unit {
    /**
     * Ignores `changed`. The flags come from the stored changedFlags with bit 0 set through
     * updateChangedFlags, and defaultMask is passed as stored.
     */
    override fun invoke(composer: Composer, changed: Int) {
        TextButton(text, theme, modifier, enabled, onClick, composer, updateChangedFlags(changedFlags or 1), defaultMask)
    }
}
