package navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppDimens

/**
 * Takes up the drawer column's free height, pushing what follows to the bottom.
 */
@Composable
fun ColumnScope.FlexibleSpacer() {
    Spacer(modifier = Modifier.weight(1f))
}

/**
 * The space closing the drawer column.
 */
@Composable
fun DrawerFooter() {
    Spacer(modifier = Modifier.height(AppDimens.spacerHeight))
}
