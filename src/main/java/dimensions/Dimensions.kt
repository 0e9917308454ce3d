package dimensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import app.theme.AppDimens

/** The horizontal padding of the input bar's rows. */
@Composable
fun horizontalPadding(): Dp = AppDimens.horizontalPadding
