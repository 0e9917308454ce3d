/*
 * Hosts the profile screen by getting ProfileViewModel through Hilt and rendering ProfileScreen
 * from its state. User input leaves the screen as ProfileEvent values sent to onEvent. onEvent
 * either launches a coroutine in the view model's scope or updates mutableUiState directly. Route
 * events come back the other way through vm.events and are mapped to the navigation callbacks.
 */
package com.oblelia.ui.profile

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import com.oblelia.navigation.NavigationRoute
import com.oblelia.navigation.NuxNavigation
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@Composable
public fun ProfileComposable(
    onNavigate: (NavigationRoute) -> Unit,
    onNavigateToFollowersScreen: (String) -> Unit,
    onNavigateToFolloweesScreen: (String) -> Unit,
    @Suppress("UNUSED_PARAMETER") animatedContentScope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
) {
    val vm: ProfileViewModel = hiltViewModel()

    // Collected with lifecycle awareness, so new state reaches the screen only while the lifecycle
    // is at least started.
    val uiState by vm.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // Forwards the view model's one-off navigation events to the callers
    LaunchedEffect(Unit) {
        // Keyed on Unit, the collector starts once and is not restarted when the navigation
        // callbacks change, so it keeps the callbacks captured at first composition.
        launch {
            // For example, OpenChatEvent("x") navigates to path "profile/x"; unlisted events are
            // dropped.
            vm.events
                .collect { event ->
                    when (event) {
                        is OpenChatEvent -> onNavigate(ProfileRoute(event.handle))
                        is FollowerHandleEvent -> onNavigateToFollowersScreen(event.handle)
                        is FolloweeHandleEvent -> onNavigateToFolloweesScreen(event.handle)
                        // The own profile's edit action: the profile preview, whose rows edit it (the bio's too).
                        is RefreshRequest -> onNavigate(NuxNavigation(q0.Xyi.rnJEUHpNcSdW.xgBvMCQ))
                        else -> Unit
                    }
                }
        }
    }

    // Suspending work runs in viewModelScope, so it lives as long as the view model rather than as
    // long as this composition.
    val onEvent: (ProfileEvent) -> Unit = { event ->
        when (event) {
            is BackClickEvent -> {
                vm.viewModelScope.launch(block = SendNavigateBackEffectCoroutine(vm))
            }

            is FollowersClickEvent -> {
                // Reads the state value at click time; with a count of 0 the click is ignored.
                if (vm.uiState.value.followerCount > 0) {
                    vm.viewModelScope.launch(block = SendDismissEffectCoroutine(vm))
                }
            }

            is FolloweesClickEvent -> {
                // Same guard: 0 followees ignores the click, and 1 or more launches the coroutine.
                if (vm.uiState.value.followeeCount > 0) {
                    vm.viewModelScope.launch(block = SendNavigateEffectCoroutine(vm))
                }
            }

            is ProfileUidEvent -> {
                vm.viewModelScope.launch(block = FollowToggleCoroutine(vm, event))
            }

            is TabSelectedEvent -> {
                // update applies the copy atomically, so only selectedTab changes and concurrent
                // updates to other fields are kept.
                vm.mutableUiState.update { state ->
                    state.copy(selectedTab = event.tab)
                }
            }

            is DisplayNameEvent -> {
                vm.viewModelScope.launch(block = SendNameChangedEffectCoroutine(vm, event))
            }

            is HeaderClickEvent -> {
                vm.viewModelScope.launch(block = SendRefreshRequestCoroutine(vm))
            }

        }
    }

    ProfileScreen(uiState, onEvent)
}
