package com.oblelia.ui.drawer

import androidx.compose.material3.DrawerDefaults
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import com.oblelia.ui.chat.list.ChatListItem
import com.oblelia.viewmodel.drawer.DrawerViewModel

/**
 * The side drawer (HomeDrawerComposable and DrawerContentEntry call it): the drawer view model's
 * state drawn by DrawerContentComposable in a drawer sheet. Each entry closes the drawer before
 * its action runs; the profile entry goes through the NUX first while the viewer has no profile
 * handle; the view model's answer to the subscribe entry opens the subscription graph.
 */
@Composable
fun DrawerContent(
    viewModel: DrawerViewModel = hiltViewModel(),
    toggleDrawer: (Boolean) -> Unit,
    onNavigateToSubscriptionGraph: () -> Unit,
    emitDefaultEvent: () -> Unit,
    onNavigateToChatHistory: () -> Unit,
    emitSecondaryEvent: () -> Unit,
    onClearMessageHistory: (ChatListItem) -> Unit,
    onNavigateToExploreBots: () -> Unit,
    onNavigateToSettings: () -> Unit,
    onNavigateToProfilePage: (String) -> Unit,
    onNavigateToNuxThenProfile: () -> Unit,
    onNavigateToCreators: () -> Unit,
) {
    val drawerUiState = viewModel.uiState.collectAsState()
    LaunchedEffect(viewModel) { SubscriptionNavigationCollector(viewModel, onNavigateToSubscriptionGraph, toggleDrawer) }
    val onProfileClick = remember(drawerUiState, onNavigateToProfilePage, onNavigateToNuxThenProfile, toggleDrawer) {
        DrawerProfileClickScheduler(onNavigateToProfilePage, onNavigateToNuxThenProfile, drawerUiState, toggleDrawer)
    }
    ModalDrawerSheet {
        DrawerContentComposable(
            DrawerDefaults.MaximumDrawerWidth.value,
            DrawerStateChangeAction(onNavigateToExploreBots, toggleDrawer),
            DrawerStateChangeAction(emitDefaultEvent, toggleDrawer),
            0,
            { drawerUiState.value },
            onClearMessageHistory,
            DrawerStateChangeAction(onNavigateToChatHistory, toggleDrawer),
            DrawerStateChangeAction(emitSecondaryEvent, toggleDrawer),
            viewModel::onEvent,
            DrawerStateChangeAction(onNavigateToCreators, toggleDrawer),
            0,
            onProfileClick,
            DrawerStateChangeAction(onNavigateToSettings, toggleDrawer),
        )()
    }
}
