package ca

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.oblelia.ui.util.compose
import drawer.CacheUtils

/**
 * The home screen's drawer scaffold (HomeScreenKt2 calls it so): [rootContent] with
 * [drawerContent] in the modal drawer that the drawer state [drawerStateProvider] gives opens and
 * closes (drawer.CacheUtils.DrawerScaffold).
 */
@Composable
fun x(drawerStateProvider: () -> Any?, drawerContent: @Composable () -> Unit, rootContent: @Composable () -> Unit) =
    CacheUtils.DrawerScaffold(
        drawerStateProvider,
        { composer, _ -> composer.compose(drawerContent) },
        { composer, _ -> composer.compose(rootContent) },
        currentComposer,
        0,
    )
