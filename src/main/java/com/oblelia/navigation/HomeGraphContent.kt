/*
 * Sets up the home navigation host. It builds and remembers a navigation-type helper and a
 * default-selection helper, installs back-press handling and a gating collector once, and passes
 * everything to AppNavGraphBuilder for a NavHost that starts at "home".
 */
package com.oblelia.navigation

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.oblelia.gating.PoeGating
import com.oblelia.ui.chat.list.ChatListEvent
import com.oblelia.ui.patterns.WindowPatterns
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun HomeGraphContent(
    context: Context,
    navController: NavHostController,
    gating: PoeGating,
    onChatListEvent: (ChatListEvent) -> Unit,
    coroutineScope: CoroutineScope,
) {

    // Keyed on the context and the controller, so the helper is rebuilt only when one of them
    // changes, not on every recomposition.
    val navigationType = remember(context, navController) {
        NavigationTypeLambda(context, navController)
    }

    val selectDefaultNavigation = remember(navigationType) {
        SelectDefaultNavigationLambda(navigationType)
    }

    val backPressedOwner = WindowPatterns.LocalBackPressedOwner.current
    // Keyed on Unit, so the back callback is set up once when this enters composition and torn
    // down when it leaves; the returned effect is applied to the current DisposableEffectScope
    // through (this).
    DisposableEffect(Unit) { BackCallbackEffect(backPressedOwner, navController)(this) }
    // Runs once for the lifetime of this composable and is cancelled when it leaves composition.
    LaunchedEffect(Unit) { GatingEffectCollector(backPressedOwner, navController, gating) }
    // testTagsAsResourceId exposes test tags as resource ids and needs the
    // ExperimentalComposeUiApi opt-in.
    NavHost(
        navController = navController,
        startDestination = "home",
        modifier = Modifier.semantics { testTagsAsResourceId = true },
        builder = AppNavGraphBuilder(
            navController,
            gating,
            navigationType,
            onChatListEvent,
            selectDefaultNavigation,
            coroutineScope,
            context
        )
    )
}
