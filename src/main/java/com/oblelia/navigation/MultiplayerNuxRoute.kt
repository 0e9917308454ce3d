/*
 * Renders the multiplayer NUX entry destination. The NuxViewModel comes from the parent graph's
 * back stack entry when the destination has one, else from the composition's current
 * ViewModelStoreOwner; it is passed to Screens.observeNuxNavigation and its state flow is
 * collected as Compose state. The hasCompletedNux flag of that state picks between the NUX content
 * and the loading composable, and both forward NuxEvents straight to the view model.
 */
package com.oblelia.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.oblelia.ui.multiplayernux.ClickedBackEvent
import com.oblelia.ui.multiplayernux.NuxEvent
import com.oblelia.viewmodel.multiplayernux.NuxViewModel
import common.CacheUtils
import composables.ChatListComposablesKt
import extras.DefaultCreationExtras
import owners.CurrentViewModelStoreOwner
import screens.Screens

internal class MultiplayerNuxRoute(
    private val navController: NavHostController
) : (androidx.compose.animation.AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(
        composableScope: androidx.compose.animation.AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        flags: Int
    ) {
        // A destination with no parent graph yields null here and falls back to the composition's
        // own owner.
        val routeForPopulation: String? = backStackEntry.destination.parent?.route

        // The view model is scoped to the parent graph's entry when there is one.
        val nuxViewModel = if (routeForPopulation == null) {
            // Composition stops with an IllegalStateException if no ViewModelStoreOwner is
            // available.
            val owner = CurrentViewModelStoreOwner.current(composer)
                ?: throw IllegalStateException(
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner",
                )
            val factory = CacheUtils.createViewModelFactory(owner, composer)
            val extras = if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                DefaultCreationExtras.EMPTY
            }
            CacheUtils.getViewModel(NuxViewModel::class.java, owner, factory, extras, composer)
        } else {
            // Lookup is cached on whether backStackEntry changed, so it reruns only for a new
            // entry; getBackStackEntry throws when that parent route is not on the back stack.
            val parentEntry = composer.cache(composer.changed(backStackEntry)) {
                navController.getBackStackEntry(routeForPopulation)
            }
            val owner = parentEntry
            val factory = CacheUtils.createViewModelFactory(owner, composer)
            val extras = if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                DefaultCreationExtras.EMPTY
            }
            CacheUtils.getViewModel(NuxViewModel::class.java, owner, factory, extras, composer)
        } as NuxViewModel

        Screens.observeNuxNavigation(
            navController = navController,
            nuxViewModel = nuxViewModel,
            composer = composer
        )

        val nuxUiState = Screens.collectAsState(
            flow = nuxViewModel.state,
            composer = composer
        )

        // Reading hasCompletedNux makes this choice recompose when the flag flips: false shows
        // MultiplayerNuxLoading, then true swaps in MultiplayerNuxContent.
        if (nuxUiState.value.hasCompletedNux) {
            // Content receives one reading of the state value, and its composable event is turned
            // into ClickedBackEvent for the view model.
            Screens.MultiplayerNuxContent(
                navController = navController,
                nuxUIState = nuxUiState.value,
                onComposableEvent = { nuxViewModel.onEvent(ClickedBackEvent.INSTANCE) },
                onNuxEvent = { nuxEvent: NuxEvent -> nuxViewModel.onEvent(nuxEvent) },
                composer = composer
            )
        } else {
            ChatListComposablesKt.MultiplayerNuxLoading(
                onNuxEvent = { nuxEvent: NuxEvent -> nuxViewModel.onEvent(nuxEvent) },
                composer = composer,
                0,
                0
            )
        }
    }
}
