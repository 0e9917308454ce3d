/*
 * Navigation destination for the start-subscription panel. It gets a SubscriptionViewModel, scoped
 * to the parent graph if there is one, renders its collected state and routes panel events back to
 * it through StartSubsResultHandler. One-shot effects clear focus and the keyboard and feed the
 * view model's event flow to an ActionDispatcher built from the activity and the two navigation
 * callbacks.
 */
package com.oblelia.ui.subscription.startsubs

import ag.StartSubsPanel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController as d0_2
import com.oblelia.ui.patterns.WindowPatterns
import com.oblelia.ui.subscription.SubscriptionViewModel
import com.oblelia.ui.subscription.allplans.ActionDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StartSubsNavEntry(
    private val navController: d0_2,
    private val onNavigateToAllPlanScreen: () -> Unit,
    private val onClose: () -> Unit,
) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        val parentRoute: String? = backStackEntry.destination.parent?.route
        // Scope the view model to the parent navigation graph when there is one.
        val viewModel: SubscriptionViewModel = if (parentRoute == null) {
            hiltViewModel()
        } else {
            // Keyed on the entry, so the lookup runs again only when the entry changes;
            // getBackStackEntry throws if the parent route is not on the back stack.
            val parentEntry = remember(backStackEntry) { navController.getBackStackEntry(parentRoute) }
            hiltViewModel(parentEntry)
        }
        val uiState = viewModel.uiState.collectAsState()
        val activity = WindowPatterns.LocalActivity.current

        val focusManager: FocusManager = LocalFocusManager.current
        val keyboardController = LocalSoftwareKeyboardController.current
        // Keyed on Unit, so it runs once when this destination enters composition; 200 ms later it
        // clears focus and hides the keyboard again, after the immediate clearing in the effect
        // below.
        LaunchedEffect(Unit) {
            delay(200)
            focusManager.clearFocus()
            keyboardController?.hide()
        }

        LaunchedEffect(Unit) {
            focusManager.clearFocus()
            keyboardController?.hide()
            // Collection runs in the effect's scope and is cancelled when this destination leaves
            // composition.
            launch {
                viewModel.eventFlow.collect(
                    ActionDispatcher(activity, onNavigateToAllPlanScreen, onClose)
                )
            }
        }

        StartSubsPanel(
            uiState = uiState.value,
            onEvent = StartSubsResultHandler(viewModel),
        )
    }
}
