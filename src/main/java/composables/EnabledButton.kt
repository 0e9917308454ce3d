package composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import widgets.PoeButton

/** The play button in the plain form its callers (EnabledButtonLambda, ButtonContentLambda2) use. */
@Composable
fun EnabledButton(modifier: Modifier = Modifier, enabled: Boolean = true, onClick: () -> Unit) =
    PoeButton(modifier, enabled, onClick, currentComposer, 0, 0)
