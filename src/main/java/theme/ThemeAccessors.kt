package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle

/*
 * The app colours and body text style under the names LoginComposableContent reads them by.
 */

/** The app colours of the current scheme. */
@Composable
@ReadOnlyComposable
fun colors(): AppColors = AppColors.current

/** The body text style. */
val textStyle: TextStyle = AppTypography.body
