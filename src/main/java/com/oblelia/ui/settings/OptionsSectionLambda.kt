/*
 * Renders rows from ThemeSelectionSection.themeOptions and marks as selected the row whose option
 * equals selectedOption. Clicking a row runs a ThemeOptionClickLambda, which passes that row's
 * option first to onOptionSelected and then to onThemeSelect. Each click handler is remembered per
 * option, so recomposition reuses it. The class holds no state beyond its three constructor
 * values.
 */
package com.oblelia.ui.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.oblelia.ui.patterns.LocalIsDarkTheme
import com.oblelia.ui.theme.AppTheme
import palette.currentColors
import spacing.FillSpacer
import spacing.ItemSpacer

// Content of the theme section: one selectable row per theme option, with dividers between rows.
class OptionsSectionLambda(
    private val onOptionSelected: (AppTheme) -> Unit,
    private val onThemeSelect: (AppTheme) -> Unit,
    private val selectedOption: AppTheme
) {

    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // Each entry destructures into its AppTheme value and its label string resource, and index
        // drives the divider check below.
        ThemeSelectionSection.themeOptions.forEachIndexed { index, (option, stringRes) ->
            Row(
                modifier = Modifier.clickable(
                    onClick = remember(onOptionSelected, option, onThemeSelect) {
                        // Rebuilt only when one of the three keys changes, so the same handler
                        // object survives recompositions.
                        ThemeOptionClickLambda(onOptionSelected, option, onThemeSelect)
                    }
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                com.google.android.gms.internal.measurement.f5_2.g(stringResource(stringRes))
                FillSpacer()
                // onClick is null because the whole row takes the click, and the button only shows
                // whether this option is selected.
                RadioButton(
                    selected = option == selectedOption,
                    onClick = null,
                    colors = RadioButtonDefaults.colors(
                        selectedColor = currentColors().radioButtonSelected,
                        unselectedColor = currentColors().radioButtonUnselected
                    )
                )
            }
            // This spacer follows every row, including the last.
            ItemSpacer()

            // No divider after the last option.
            if (index != ThemeSelectionSection.themeOptions.lastIndex) {
                // The divider colour is chosen from LocalIsDarkTheme, with one fixed colour for
                // each case.
                HorizontalDivider(
                    thickness = 1.dp,
                    color = if (!LocalIsDarkTheme.current) Color(0xFFE6E7E9) else Color(0xFF393839)
                )
                ItemSpacer()
            }
        }
    }
}
