package spacing

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Takes the rest of a row, pushing what follows to its end. */
@Composable
fun RowScope.FillSpacer() {
    Spacer(Modifier.weight(1f))
}

/** The gap between two items of a settings list. */
@Composable
fun ItemSpacer() {
    Spacer(Modifier.height(8.dp))
}
