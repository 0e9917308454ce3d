/*
 * Renders the multiplayer NUX form destination. It resolves a NuxViewModel from the parent graph's
 * back stack entry when the destination has a parent, else from the composition's current
 * ViewModelStoreOwner, then hands the view model to Screens.observeNuxNavigation and collects its
 * state flow as Compose state. The form receives three fields from that state, forwards its events
 * to the view model, and on done runs MultiplayerNuxContinueAction, which reads the same state
 * holder.
 */
package com.oblelia.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.oblelia.viewmodel.multiplayernux.NuxViewModel
import common.CacheUtils
import composables.ChatListComposablesKt
import extras.DefaultCreationExtras
import owners.CurrentViewModelStoreOwner
import screens.Screens

internal class MultiplayerNuxFormRoute(
    private val navController: NavHostController
) : (androidx.compose.animation.AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(
        composableScope: androidx.compose.animation.AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        flags: Int
    ) {
        // Null when the destination has no parent graph, which selects the current-owner branch
        // below.
        val routeForPopulation: String? = backStackEntry.destination.parent?.route

        // The view model is scoped to the parent graph's entry when there is one.
        val nuxViewModel = if (routeForPopulation == null) {
            // Throws IllegalStateException when no owner is provided, so this route cannot compose
            // outside a ViewModelStoreOwner.
            val owner = CurrentViewModelStoreOwner.current(composer)
                ?: throw IllegalStateException(
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                )
            val factory = CacheUtils.createViewModelFactory(owner, composer)
            val extras = if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                // Owners without a default factory get empty extras instead of their own.
                DefaultCreationExtras.EMPTY
            }
            CacheUtils.getViewModel(
                NuxViewModel::class.java,
                owner,
                factory,
                extras,
                composer
            )
        } else {
            // Cached and keyed on whether backStackEntry changed, so the parent lookup reruns only
            // for a new entry; getBackStackEntry throws if no entry with that route is on the back
            // stack.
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
            CacheUtils.getViewModel(
                NuxViewModel::class.java,
                owner,
                factory,
                extras,
                composer
            )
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

        val authName = nuxUiState.value.fullName

        val drawerValue1 = nuxUiState.value.isPoeOnlyUser
        val authName2 = nuxUiState.value.errorText

        val onDrawerValue = MultiplayerNuxEventForwarder(nuxViewModel)

        // Field values come from one reading of the state, but onDone gets the State holder
        // itself, so it sees the value current at click time.
        ChatListComposablesKt.MultiplayerNuxForm(
            authName = authName,
            isAuthNameTakenError = drawerValue1,
            onDone = MultiplayerNuxContinueAction(nuxViewModel, navController, nuxUiState),
            errorText = authName2,
            onNuxEvent = onDrawerValue,
            composer = composer,
            0,
            0
        )
    }
}
