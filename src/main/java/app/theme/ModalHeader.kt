package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.AppColors

// The modal header's sizes and colours under the names the modal body reads.

/** Height of the header row that holds the close icon. */
val headerHeight: Dp = 48.dp

/** Padding around the header row and its close icon. */
val headerPadding: Dp = AppDimens.headerVerticalPadding

val iconSize: Dp get() = AppDimens.iconSize

@Composable
@ReadOnlyComposable
fun themeColors(): AppColors = theme.themeColors()
