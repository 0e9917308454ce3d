package input

import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusManager
import appbar.AppBarSearch

/** FocusManagerHost's name for the home top bar's leading button (AppBarSearch). */
@Composable
fun FocusHandler(focusManager: FocusManager, onEvent: (Any) -> Unit) = AppBarSearch(focusManager) { onEvent(it) }
