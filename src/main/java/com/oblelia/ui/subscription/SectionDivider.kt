/*
 * Draws a horizontal divider with the theme's divider padding above and below it.
 */
package com.oblelia.ui.subscription

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppDimens

/**
 * The thin line between two drawer sections.
 */
@Composable
fun SectionDivider() {
    // Padding on the divider's own modifier leaves space on both sides of the line.
    HorizontalDivider(modifier = Modifier.padding(vertical = AppDimens.dividerPadding))
}
