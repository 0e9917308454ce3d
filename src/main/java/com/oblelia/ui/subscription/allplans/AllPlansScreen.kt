/*
 * Composable entry point for the all-plans destination. It gets a SubscriptionViewModel, renders
 * AllPlansContent from its state and passes UI events to onEvent. A one-time effect collects the
 * view model's eventFlow through ActionDispatcher, which turns requests into billing launches or
 * navigation callbacks.
 */
package com.oblelia.ui.subscription.allplans

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import ag.AllPlansContent
import com.oblelia.ui.patterns.LocalActivity
import com.oblelia.ui.subscription.SubscriptionViewModel
import kotlinx.coroutines.launch

class AllPlansScreen(
    private val navController: NavController,
    private val onGoBack: () -> Unit,
    private val onClose: () -> Unit
) {
    @SuppressLint("UnrememberedGetBackStackEntry")
    @Composable
    operator fun invoke(navBackStackEntry: NavBackStackEntry) {
        // Scope the view model to the parent nav graph entry when the destination has one
        val route = navBackStackEntry.destination.parent?.route
        val viewModel: SubscriptionViewModel = route?.let {
            // Keyed on the entry, so the lookup runs again only when the destination entry
            // changes; getBackStackEntry throws if the parent route is not on the back stack.
            val navGraphEntry = remember(navBackStackEntry) { navController.getBackStackEntry(it) }
            // Scoping to the parent graph entry lets every destination in that graph share one
            // view model instance.
            hiltViewModel<SubscriptionViewModel>(navGraphEntry)
        } ?: run {
            hiltViewModel<SubscriptionViewModel>()
        }

        // collectAsState recomposes the screen whenever the view model publishes a new state.
        val state = viewModel.uiState.collectAsState().value
        val activity = LocalActivity.current

        // Keyed on Unit, so collection starts once when the screen enters composition, keeps the
        // activity and callbacks captured then, and is cancelled when it leaves.
        LaunchedEffect(Unit) {
            launch {
                viewModel.eventFlow.collect(ActionDispatcher(activity, onGoBack, onClose))
            }
        }

        AllPlansContent(state) {
            viewModel.onEvent(it)
        }
    }
}
