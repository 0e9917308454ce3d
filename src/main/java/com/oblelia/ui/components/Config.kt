/*
 * Immutable settings for link color and underline, image inclusion, color scheme, font size,
 * density, an optional width cap and copy-code.
 */
package com.oblelia.ui.components

import androidx.compose.ui.unit.TextUnit
import app.theme.ColorScheme

data class Config(
    val linkColor: Int,
    val linkUnderlined: Boolean,
    val includeImages: Boolean,
    val pdlColor: ColorScheme,
    val fontSize: TextUnit,
    val displayDensity: Float,
    val maxContainerWidth: Int?,
    val enableCopyCode: Boolean,
)
