/*
 * Both functions pass the drawer's state provider and click callbacks on to
 * DrawerContentComposable. Drawer adds only a width, the Material drawer's maximum width as a
 * plain dp float, and passes 0 as the second flags word. DrawerContent builds the composable from
 * its arguments in that class's own order and calls it at once inside the composer.
 */
package navigation

import androidx.compose.material3.DrawerDefaults
import androidx.compose.runtime.Composer
import com.oblelia.ui.chat.list.ChatListEvent
import com.oblelia.ui.drawer.DrawerContentComposable
import com.oblelia.ui.drawer.DrawerUiState
import com.oblelia.ui.util.compose
import com.oblelia.viewmodel.drawer.DrawerEvent

/*
 * The side drawer in the compiled form its restart lambdas call (composer and flags as plain
 * arguments): DrawerContentComposable's column at the given width, or at the drawer sheet's width.
 */

fun Drawer(
    drawerUiStateProvider: () -> DrawerUiState, onEvent: (DrawerEvent) -> Unit, onProfileClick: () -> Unit, onCreateBotClick: () -> Unit,
    onAllChatsClick: () -> Unit, onExploreBotsClick: () -> Unit, onSettingsClick: () -> Unit, onMoreClick: () -> Unit,
    onChatListEvent: (ChatListEvent) -> Unit, onCreatorsClick: () -> Unit, composer: Composer, changed: Int, default: Int,
) = DrawerContent(
    drawerUiStateProvider, DrawerDefaults.MaximumDrawerWidth.value, onEvent, onProfileClick, onCreateBotClick, onAllChatsClick,
    onExploreBotsClick, onSettingsClick, onMoreClick, onChatListEvent, onCreatorsClick, composer, changed, 0, default,
)

/**
 * default is accepted but not read here, while changed and changed1 are handed on. Arguments match
 * DrawerContentComposable's constructor by position in an order unlike this parameter list, so
 * changing either order means checking the other.
 */
fun DrawerContent(
    drawerUiStateProvider: () -> DrawerUiState, width: Float, onEvent: (DrawerEvent) -> Unit, onProfileClick: () -> Unit,
    onCreateBotClick: () -> Unit, onAllChatsClick: () -> Unit, onExploreBotsClick: () -> Unit, onSettingsClick: () -> Unit,
    onMoreClick: () -> Unit, onChatListEvent: (ChatListEvent) -> Unit, onCreatorsClick: () -> Unit,
    composer: Composer, changed: Int, changed1: Int, default: Int,
) = composer.compose {
    // The object is built and invoked in one step inside the composer, not kept.
    DrawerContentComposable(
        width, onExploreBotsClick, onCreateBotClick, changed, drawerUiStateProvider, onChatListEvent, onAllChatsClick, onMoreClick,
        onEvent, onCreatorsClick, changed1, onProfileClick, onSettingsClick,
    )()
}
