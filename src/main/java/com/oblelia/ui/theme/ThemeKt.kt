/*
 * Supplies the app's Material 3 theme: two color schemes are kept as top-level values, and
 * AppTheme picks one by a dark-mode flag and pairs it with AppTypography for the content it wraps.
 * The file-wide suppression is what lets the dark scheme reference library declarations that are
 * otherwise not visible from this module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.oblelia.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.material3.tokens.ColorDarkTokens
import androidx.compose.runtime.Composable

/**
 * Built by calling the ColorScheme constructor directly with positional arguments from the dark
 * token set. Every argument is a color, so moving one token within the list quietly changes which
 * role it fills instead of failing to compile.
 */
val DarkColorScheme: ColorScheme =
    ColorScheme(
        ColorDarkTokens.Primary,
        ColorDarkTokens.OnPrimary,
        ColorDarkTokens.PrimaryContainer,
        ColorDarkTokens.OnPrimaryContainer,
        ColorDarkTokens.InversePrimary,
        ColorDarkTokens.Secondary,
        ColorDarkTokens.OnSecondary,
        ColorDarkTokens.SecondaryContainer,
        ColorDarkTokens.OnSecondaryContainer,
        ColorDarkTokens.Tertiary,
        ColorDarkTokens.OnTertiary,
        ColorDarkTokens.TertiaryContainer,
        ColorDarkTokens.OnTertiaryContainer,
        ColorDarkTokens.Background,
        ColorDarkTokens.OnBackground,
        ColorDarkTokens.Surface,
        ColorDarkTokens.OnSurface,
        ColorDarkTokens.SurfaceVariant,
        ColorDarkTokens.OnSurfaceVariant,
        ColorDarkTokens.Primary,
        ColorDarkTokens.InverseSurface,
        ColorDarkTokens.InverseOnSurface,
        ColorDarkTokens.Error,
        ColorDarkTokens.OnError,
        ColorDarkTokens.ErrorContainer,
        ColorDarkTokens.OnErrorContainer,
        ColorDarkTokens.Outline,
        ColorDarkTokens.OutlineVariant,
        ColorDarkTokens.Scrim,
        ColorDarkTokens.SurfaceBright,
        ColorDarkTokens.SurfaceDim,
        ColorDarkTokens.SurfaceContainer,
        ColorDarkTokens.SurfaceContainerHigh,
        ColorDarkTokens.SurfaceContainerHighest,
        ColorDarkTokens.SurfaceContainerLow,
        ColorDarkTokens.SurfaceContainerLowest
    )
/**
 * Takes every default of the library's light builder, with no overrides.
 */
val LightColorScheme: ColorScheme =
    lightColorScheme()
/**
 * The default reads the system dark-mode setting during composition, so callers that pass no flag
 * follow the device setting.
 */
@Composable
fun AppTheme(isDarkThemePreference: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    // Both schemes are top-level vals built once at load, so isDarkThemePreference only selects an existing
    // object and never rebuilds one.
    MaterialTheme(
        colorScheme = if (isDarkThemePreference) DarkColorScheme else LightColorScheme,
        typography = AppTypography,
        content = content
    )
}
