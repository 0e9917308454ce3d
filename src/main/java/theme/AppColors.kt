package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.theme.ThemeSchemes

/**
 * The colours the app's sheets, code blocks, text, icons, dividers and pills take, read from the
 * app's current colour scheme (app.theme.ThemeSchemes: light or dark as LocalDarkMode says).
 */
class AppColors(
    val primary: Color,
    val textPrimary: Color,
    val textSecondary: Color,
    val textLink: Color,
    val accentColor: Color,
    val neutralColor: Color,
    val iconTint: Color,
    val contentColor: Color,
    val borderColor: Color,
    val divider: Color,
    val sheetBackground: Color,
    val codeBlockBackground: Color,
    val codeLanguageText: Color,
    val pillBackground: Color,
    val pillContent: Color,
    val indicatorColor: Color,
) {
    /** The colour of plain text (LoginComposableContent). */
    val textColor: Color get() = textPrimary

    /** The secondary and link text colours in the call form compiled callers use (ViewPointsUsageContent). */
    fun textSecondary(): Color = textSecondary
    fun textLink(): Color = textLink

    /** The colour of placeholder text (MessageTextLambda's dotted row), as a text field's placeholder. */
    val placeholder: Color get() = textSecondary

    companion object {
        val current: AppColors
            @Composable @ReadOnlyComposable get() = appColors()

        /** The colours of the scheme [composer]'s composition uses. */
        fun of(composer: Composer): AppColors {
            val scheme = ThemeSchemes.currentScheme(composer)
            fun color(value: Long) = Color(value.toULong())
            return AppColors(
                primary = color(scheme.primary),
                textPrimary = color(scheme.onSurface),
                textSecondary = color(scheme.onSurfaceVariant),
                textLink = color(scheme.primary),
                accentColor = color(scheme.primary),
                neutralColor = color(scheme.onSurfaceVariant),
                iconTint = color(scheme.onSurface),
                contentColor = color(scheme.onSurface),
                borderColor = color(scheme.outline),
                divider = color(scheme.outlineVariant),
                sheetBackground = color(scheme.surface),
                codeBlockBackground = color(scheme.surfaceContainerHigh),
                codeLanguageText = color(scheme.onSurfaceVariant),
                pillBackground = color(scheme.surfaceContainerHigh),
                pillContent = color(scheme.onSurface),
                indicatorColor = color(scheme.primary),
            )
        }
    }
}

@Composable
@ReadOnlyComposable
fun appColors(): AppColors = AppColors.of(currentComposer)

/** The same colours as [appColors]. */
@Composable
@ReadOnlyComposable
fun themeColors(): AppColors = appColors()
