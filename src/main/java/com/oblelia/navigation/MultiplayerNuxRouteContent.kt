/*
 * Resolves a NuxViewModel for the destination, runs its side effects, and renders the screen from
 * the view model's state flow, with submit and dismiss callbacks bound to that same view model.
 */
package com.oblelia.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.oblelia.viewmodel.multiplayernux.NuxViewModel

@Composable
fun MultiplayerNuxRouteContent(navController: NavHostController, backStackEntry: NavBackStackEntry) {

    // The view model is shared across the enclosing navigation graph when there is one.
    val parentRoute = backStackEntry.destination.parent?.route
    val multiplayerNuxViewModel: NuxViewModel =
        if (parentRoute == null) {
            // Without a parent graph, the model is scoped to whatever owner the composition
            // provides; checkNotNull throws IllegalStateException with this message if there is
            // none.
            val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            hiltViewModel(viewModelStoreOwner)
        } else {
            // remember keyed on the entry avoids looking up the parent entry on every
            // recomposition; getBackStackEntry throws if the parent route is not on the back
            // stack.
            val multiplayerNuxGraphEntry = remember(backStackEntry) {
                navController.getBackStackEntry(parentRoute)
            }
            hiltViewModel(multiplayerNuxGraphEntry)
        }

    MultiplayerNuxEffect(navController, multiplayerNuxViewModel)
    // collectAsState makes this function recompose each time the state flow emits a new value.
    val multiplayerNuxState = multiplayerNuxViewModel.state.collectAsState().value
    MultiplayerNuxScreen(
        navController,
        multiplayerNuxState,
        SubmitHandleLambda(multiplayerNuxViewModel),
        DismissMultiplayerNuxLambda(multiplayerNuxViewModel)
    )
}
