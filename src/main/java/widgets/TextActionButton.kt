package widgets

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** A text button labelled with the string [textRes]; a tap calls [onClick]. */
@Composable
fun TextActionButton(textRes: Int, onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(stringResource(textRes)) }
}
