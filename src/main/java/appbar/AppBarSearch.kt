package appbar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.testTag
import com.oblelia.ui.home.HomeEvent
import com.oblelia.ui.home.appbar.ClearFocusAndNotify

/**
 * The home top bar's leading button, as AppBarContentWrapper calls it: the message field lets go
 * of focus, and the view model opens the drawer (ClearFocusAndNotify).
 */
@Composable
fun AppBarSearch(focusManager: FocusManager, onEvent: (HomeEvent) -> Unit) {
    IconButton(onClick = ClearFocusAndNotify(focusManager, onEvent), modifier = Modifier.testTag("homeMenu")) {
        Icon(Icons.Filled.Menu, contentDescription = null)
    }
}
