package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.theme.ThemeSchemes

/**
 * The colours the sheets, code blocks and text take, read from the app's current colour scheme
 * (app.theme.ThemeSchemes: light or dark as LocalDarkMode says).
 */
class AppColors(
    val primary: Color,
    val textPrimary: Color,
    val sheetBackground: Color,
    val codeBlockBackground: Color,
    val codeLanguageText: Color,
) {
    companion object {
        val current: AppColors
            @Composable @ReadOnlyComposable get() = appColors()
    }
}

@Composable
@ReadOnlyComposable
fun appColors(): AppColors {
    val scheme = ThemeSchemes.currentScheme(currentComposer)
    return AppColors(
        primary = Color(scheme.primary.toULong()),
        textPrimary = Color(scheme.onSurface.toULong()),
        sheetBackground = Color(scheme.surface.toULong()),
        codeBlockBackground = Color(scheme.surfaceContainerHigh.toULong()),
        codeLanguageText = Color(scheme.onSurfaceVariant.toULong()),
    )
}
