/*
 * Composable content that lays out a controlled checkbox beside caller-supplied label content in
 * one row, with its colors taken from the current scheme.
 */
package com.oblelia.ui.pdl.components

import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import styles.checkboxColors
import app.theme.AppDimens
import app.theme.*

// Row with the checkbox followed by its label, spaced by the theme's label spacing.
class CheckboxContentLambda(
    private val modifier: Modifier,
    private val dirty: Int,
    private val checked: Boolean,
    private val onCheckedChange: (Boolean) -> Unit,
    private val enabled: Boolean,
    private val label: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The captured modifier goes on the row, not on the checkbox, so it sizes and places the
        // checkbox and label together.
        androidx.compose.foundation.layout.Row(
            modifier = modifier,
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(AppDimens.labelSpacing),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            // This class holds no checked state: the box shows `checked` and reports taps through
            // onCheckedChange. The four scheme colors are passed to checkboxColors by position, so
            // their order must match its parameters.
            Checkbox(
                checked = checked,
                onCheckedChange = onCheckedChange,
                enabled = enabled,
                colors = checkboxColors(
                    currentScheme().checkboxChecked,
                    currentScheme().checkboxUnchecked,
                    currentScheme().checkboxCheckmark,
                    currentScheme().checkboxDisabled,
                ),
            )
            // The label is drawn the same way whether or not `enabled` is set.
            label()
        }
    }
}
