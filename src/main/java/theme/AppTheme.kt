package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle
import app.theme.TypographyStyles

/** The app theme's colours, for composables and for compiled composables holding their composer. */
object AppTheme {
    val colors: AppColors
        @Composable @ReadOnlyComposable get() = appColors()

    fun colors(composer: Composer): AppColors = AppColors.of(composer)
}

/** The text styles the components name by use, from the app's type scale. */
object AppTypography {
    val body: TextStyle = TypographyStyles.TITLE_MEDIUM_REGULAR
    val caption: TextStyle = TypographyStyles.TITLE_SMALL_REGULAR
    val label: TextStyle = TypographyStyles.LABEL_SMALL_MEDIUM
    val buttonLabel: TextStyle = TypographyStyles.TITLE_MEDIUM_MEDIUM
    val codeLanguageLabel: TextStyle = TypographyStyles.TITLE_SMALL_MEDIUM
}
