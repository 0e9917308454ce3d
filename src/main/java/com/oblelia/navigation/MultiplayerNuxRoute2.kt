/*
 * Composes the multiplayer NUX destination. It first obtains a NuxViewModel, from the current
 * ViewModelStoreOwner when the destination has no parent graph route and otherwise from the parent
 * graph's back stack entry. It then runs NavigateDelayHelper, collects the view model's state, and
 * renders MultiplayerNuxScreen with the profile photo URL and newly built navigation and event
 * callbacks.
 */
package com.oblelia.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.oblelia.viewmodel.multiplayernux.NuxViewModel
import nuxscreens.MultiplayerNuxScreen
import nuxsupport.NavigateDelayHelper
import nuxsupport.collectAsStateW
import viewmodelowner.currentViewModelStoreOwner
import viewmodelsupport.createViewModel
import viewmodelsupport.createViewModelFactory

class MultiplayerNuxRoute2(
    private val navController: NavHostController,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(
        p1: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
        composer: Composer,
        p4: Int
    ) {
        val controller: NavController = navController
        composer.startReplaceableGroup(-1117881535)
        // The view model is scoped to the parent graph's entry when there is one.
        val parentRoute = navBackStackEntry.destination.parent?.route
        composer.startReplaceableGroup(-821175915)
        val createdViewModel: ViewModel
        // With no parent route, the owner comes from the composition; if none is provided,
        // composing this destination throws.
        if (parentRoute == null) {
            composer.startReplaceableGroup(1890788296)
            val owner = currentViewModelStoreOwner(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = createViewModelFactory(owner, composer)
            composer.startReplaceableGroup(1729797275)
            // Owners that implement HasDefaultViewModelProviderFactory supply their default
            // creation extras, and any other owner gets CreationExtras.Empty.
            val extras =
                if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
            createdViewModel = createViewModel(NuxViewModel::class.java, owner, factory, extras, composer)
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        } else {
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1157296644)
            val previousEntry =
                composer.cache(composer.changed(navBackStackEntry)) {
                    controller.getBackStackEntry(parentRoute)
                }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1890788296)
            val factory = createViewModelFactory(previousEntry, composer)
            composer.startReplaceableGroup(1729797275)
            // The extras rule from the no-parent branch is applied here to the parent entry.
            val extras =
                if (previousEntry is HasDefaultViewModelProviderFactory) {
                    previousEntry.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
            createdViewModel = createViewModel(NuxViewModel::class.java, previousEntry, factory, extras, composer)
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
        // The cast throws ClassCastException if createViewModel returned anything other than a
        // NuxViewModel.
        val viewModel = createdViewModel as NuxViewModel
        NavigateDelayHelper(navController, viewModel, composer)
        // Only profilePhotoUrl is taken from the collected state.
        val state = viewModel.state.collectAsStateW(composer)
        val uiState = state.value
        // Unlike the cached callbacks in LoginComposableRoute, the callback objects here are
        // created anew on each run.
        MultiplayerNuxScreen(
            uiState.profilePhotoUrl,
            NuxNavigationAction(navController),
            false,
            NuxSecondaryNavigationAction(navController),
            MultiplayerNuxEventHandler4(viewModel),
            composer,
            384,
            0,
        )
    }
}
