package subscribe

import androidx.compose.runtime.Composable
import com.oblelia.ui.drawer.DrawerTextItem

/** The drawer's entry to the subscription, shown to a viewer who can subscribe. */
@Composable
fun SubscribeItem(onClick: () -> Unit) = DrawerTextItem("Subscribe", onClick)
