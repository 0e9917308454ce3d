package drawer

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.material3.rememberDrawerState
import com.oblelia.ui.util.compose

/** The drawer bag (written from its caller, ui/components DrawerScaffoldContent). */
object CacheUtils {
    /**
     * [rootContent] with [drawerContent] in a modal drawer over it, opened and closed by the drawer
     * state [drawerStateProvider] gives (a closed one of its own when it gives none); in the form
     * its restart lambda calls it.
     */
    fun DrawerScaffold(
        drawerStateProvider: () -> Any?,
        drawerContent: (Composer, Int) -> Unit,
        rootContent: (Composer, Int) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        composer.compose {
            val ownState = rememberDrawerState(DrawerValue.Closed)
            ModalNavigationDrawer(
                drawerContent = { ModalDrawerSheet { drawerContent(currentComposer, 0) } },
                drawerState = drawerStateProvider() as? DrawerState ?: ownState,
            ) {
                rootContent(currentComposer, 0)
            }
        }
    }
}
