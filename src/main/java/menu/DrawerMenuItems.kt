package menu

import androidx.compose.runtime.Composable
import com.oblelia.ui.drawer.DrawerTextItem

/** The drawer's entry to the chat history. */
@Composable
fun AllChatsItem(onClick: () -> Unit) = DrawerTextItem("All chats", onClick)

/** The drawer's entry to the viewer's profile. */
@Composable
fun ProfileItem(onClick: () -> Unit) = DrawerTextItem("Profile", onClick)
