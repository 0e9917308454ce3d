package com.oblelia.ui.theme

import androidx.compose.material3.Typography
import app.theme.TypographyStyles

/** The Material typography of AppTheme, filled from the app's text styles (regular weights). */
val AppTypography: Typography =
    Typography(
        displayMedium = TypographyStyles.DISPLAY_MEDIUM_LIGHT,
        displaySmall = TypographyStyles.DISPLAY_SMALL_REGULAR,
        titleLarge = TypographyStyles.TITLE_LARGE_REGULAR,
        titleMedium = TypographyStyles.TITLE_MEDIUM_REGULAR,
        titleSmall = TypographyStyles.TITLE_SMALL_REGULAR,
        labelSmall = TypographyStyles.LABEL_SMALL_REGULAR,
    )
