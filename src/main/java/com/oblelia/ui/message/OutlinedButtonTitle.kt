/*
 * Row-scoped title text for an outlined button, centered vertically and colored with the current
 * scheme's primary text color.
 */
package com.oblelia.ui.message

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.currentComposer
import app.theme.ThemeSchemes
import app.theme.textPrimary
import app.theme.TypographyStyles

@Composable
fun RowScope.OutlinedButtonTitle(title: String) {
    Text(
        title,
        modifier = Modifier.align(Alignment.CenterVertically),
        color = ThemeSchemes.currentScheme(currentComposer).textPrimary,
        style = TypographyStyles.TITLE_MEDIUM_MEDIUM
    )
}
