/*
 * Builds the multiplayer NUX destination. It resolves a NuxViewModel, starts its effects, then
 * renders the screen with the profile photo URL from the collected state and with back, done and
 * invite actions.
 */
package com.oblelia.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.oblelia.viewmodel.multiplayernux.NuxViewModel
import effects.MultiplayerNuxEffects
import effects.collectUiState
import screens.MultiplayerNuxScreen

/**
 * Content of the multiplayer NUX destination. The view model is scoped to
 * the parent graph's back stack entry when the destination has a parent route.
 */
internal class MultiplayerNuxComposable2(
    private val navController: NavHostController,
) {
    /**
     * The view model is resolved before the effects and the screen, so both use the same instance.
     */
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
        val parentRoute = entry.destination.parent?.route
        val viewModel: NuxViewModel = if (parentRoute == null) {
            // Without a parent route, the view model is scoped to the owner that the composition
            // currently provides.
            hiltViewModel()
        } else {
            // Keying remember on entry makes the parent lookup happen once per entry rather than
            // on every recomposition; getBackStackEntry throws if that route is not on the back
            // stack.
            val parentEntry = remember(entry) { navController.getBackStackEntry(parentRoute) }
            // Scoping to the parent entry lets destinations in the same nested graph share one
            // view model instance.
            hiltViewModel(parentEntry)
        }
        MultiplayerNuxEffects(navController, viewModel)
        MultiplayerNuxScreen(
            collectUiState(viewModel.state).value.profilePhotoUrl,
            MultiplayerNuxBackAction(navController),
            true,
            MultiplayerNuxDoneAction(navController),
            MultiplayerNuxInviteAction(viewModel),
        )
    }
}
