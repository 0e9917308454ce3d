/*
 * Gets a Hilt-scoped FolloweeViewModel, renders its state, forwards every eventFlow item to
 * onNavigate and maps screen events to view model actions. Back and user taps run in
 * viewModelScope, tying them to the view model's lifetime rather than the composition's; retry
 * calls loadFollowees directly.
 */
package com.oblelia.ui.followee

import androidx.compose.animation.AnimatedContentScope as t_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.launch
import screens.FolloweesScreen

class FolloweeScreenDestination(private val onNavigate: (Any) -> Unit) {
    @Composable
    operator fun invoke(animatedScope: t_2, entry: NavBackStackEntry) {
        val viewModel = hiltViewModel<FolloweeViewModel>()
        val state = viewModel.state.collectAsState()

        // Keyed on Unit, the collector starts once when the destination enters composition and is
        // cancelled when it leaves.
        LaunchedEffect(Unit) {
            launch {
                viewModel.eventFlow.collect { onNavigate(it) }
            }
        }

        FolloweesScreen(state.value) { event ->
            when (event) {
                is FolloweeClickedBackEvent -> viewModel.viewModelScope.launch {
                    // Back goes out as FolloweeGoBack on the view model's events channel, not
                    // through onNavigate here.
                    viewModel.events.send(FolloweeGoBack.instance)
                }
                is FolloweeClickedRetryEvent -> viewModel.loadFollowees()
                is FolloweeUserIdEvent -> viewModel.viewModelScope.launch {
                    // The tapped followee's handle goes out as FolloweeUsernameEvent.
                    FolloweeClickHandler(viewModel, event).handle()
                }
            }
        }
    }
}
