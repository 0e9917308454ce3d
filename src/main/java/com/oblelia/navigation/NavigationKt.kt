/*
 * Sets up the top-level navigation host. It forwards a logging view model's navigation events to a
 * handler and hosts the home graph inside a modal bottom sheet layout. NavigationGraph resolves
 * the controller and sheet navigator from providers, collects the view model's events, and passes
 * the view model's chat list handler down. LoginBottomSheetHost supplies the scope, context and
 * gating that the graph content needs. The two extension functions share the single-top option
 * when moving to login-related routes.
 */
@file:OptIn(com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi::class)

package com.oblelia.navigation

import android.os.Bundle
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.oblelia.gating.rememberGating
import com.oblelia.ui.chat.list.ChatListEvent
import com.sebaslogen.resaca.generateKeysAndObserveLifecycle
import components.AppModalSheetLayout
import theme.appColors

/**
 * With launchSingleTop, navigating to the destination already on top reuses it instead of stacking
 * a second copy.
 */
val loginNavOptions: NavOptions =
    navOptions { launchSingleTop = true }

@Composable
fun NavigationGraph(
    navControllerProvider: () -> NavHostController,
    bottomSheetNavigatorProvider: () -> BottomSheetNavigator
) {
    // Rebuilt only when the provider instance changes.
    val onNavigationEvent = remember(navControllerProvider) {
        NavigationEventHandler(navControllerProvider)
    }
    // View model scoped to this composition; built through Hilt when the owner is a back stack entry
    val (scopedViewModelProvider, positionalKey, externalKey) = generateKeysAndObserveLifecycle(null)
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // Only a back stack entry gets a Hilt factory. Any other owner passes null, so the provider
    // has to build the model without it.
    val factory = if (viewModelStoreOwner is NavBackStackEntry) {
        HiltViewModelFactory(LocalContext.current, viewModelStoreOwner)
    } else {
        null
    }
    val viewModel = scopedViewModelProvider.getOrBuildHiltViewModel(
        LoggingViewModel::class.java,
        positionalKey.value,
        externalKey.value,
        factory,
        Bundle.EMPTY,
        viewModelStoreOwner
    ) as LoggingViewModel
    // Keyed on Unit, so collection starts once when this enters composition and runs until it
    // leaves. It keeps using the handler captured at that first composition.
    LaunchedEffect(Unit) {
        viewModel.navigationEvents.collect { onNavigationEvent(it) }
    }
    // Each provider is called once per provider instance, not on every recomposition.
    val navController = remember(navControllerProvider) {
        navControllerProvider()
    }
    val bottomSheetNavigator = remember(bottomSheetNavigatorProvider) {
        bottomSheetNavigatorProvider()
    }
    // The method reference is remembered per view model, so the host receives the same lambda
    // across recompositions.
    val onChatListEvent = remember(viewModel) {
        viewModel::handleChatListEvent
    }
    LoginBottomSheetHost(
        navController,
        bottomSheetNavigator,
        onChatListEvent
    )
}

@Composable
fun LoginBottomSheetHost(
    navController: NavHostController,
    bottomSheetNavigator: BottomSheetNavigator,
    onChatListEvent: (ChatListEvent) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    val gating = rememberGating()
    // Only the top corners are rounded. With skipHalfExpanded false, sheets may rest half open.
    AppModalSheetLayout(
        bottomSheetNavigator,
        sheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        sheetBackgroundColor = appColors().sheetBackground,
        skipHalfExpanded = false
    ) {
        HomeGraphContent(context, navController, gating, onChatListEvent, coroutineScope)
    }
}

/**
 * Navigates to [route] with [loginNavOptions].
 */
fun NavHostController.navigateToRoute(route: String) {
    navigate(route, loginNavOptions)
}

/**
 * Navigates to [route] as a single top destination. Unless the current destination's parent
 * graph is already the login graph, the back stack is popped up to the start.
 */
fun NavHostController.navigateToLoginGraph(route: String) {
    navigate(route, navOptions {
        launchSingleTop = true
        // A null current entry, destination or parent all give a null route. That differs from the
        // login graph, so the pop is applied in those cases too.
        val parentRoute = currentBackStackEntry?.destination?.parent?.route
        if (parentRoute != "loginGraph") {
            popUpTo(0)
        }
    })
}
