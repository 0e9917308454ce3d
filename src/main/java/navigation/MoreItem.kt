package navigation

import androidx.compose.runtime.Composable
import com.oblelia.ui.drawer.DrawerTextItem

/** The drawer's entry to the picker of the viewer's bots. */
@Composable
fun MoreItem(onClick: () -> Unit) = DrawerTextItem("More", onClick)
