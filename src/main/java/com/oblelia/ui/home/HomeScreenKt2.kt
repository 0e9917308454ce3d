/*
 * Builds the home screen: HomeScreenContent gets the home and explore view models through Hilt,
 * collects the home UI state and remembers handler objects shared by one launched event loop, the
 * drawer content and the main content. The camera path runs through a shared intent holder: the
 * permission callback can start the launcher, and the launcher result reports back through the
 * same home event dispatcher. The two smaller composables show the create-bot sheet or notice only
 * while a value derived from a Loaded provider is true.
 */
package com.oblelia.ui.home

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.hilt.navigation.compose.hiltViewModel as viewModel
import ca.x
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import com.oblelia.R
import com.oblelia.gating.PoeGating
import com.oblelia.gating.rememberGating as gatekeeper
import com.oblelia.navigation.InvalidNavigation
import com.oblelia.navigation.NavigationDestination
import com.oblelia.ui.components.buttons.ObjectHolder
import com.oblelia.ui.components.dialog.PermissionDeniedType
import com.oblelia.ui.createbot.view.CreateBotMode
import com.oblelia.viewmodel.explorebots.ExploreViewModel
import com.oblelia.viewmodel.home.HomeViewModel
import createbot.CreateBotNoticeDialog
import createbot.CreateBotSheet
import app.dialogs.PermissionDeniedDialog
import androidx.navigation.NavBackStackEntry

/**
 * Shows the create-bot sheet in CREATE mode while the visibility calculation on the loaded state
 * is true; the three callbacks go straight to the sheet.
 */
@Composable
fun CreateBotDialog(
    loadedStateProvider: () -> Loaded,
    onBotCreated: (BotConversationStarted) -> Unit = {},
    onClose: () -> Unit,
    onCreatorsClicked: () -> Unit,
) {
    // Keyed on the provider, so passing a different provider lambda builds a new calculation
    // object.
    val showCreateBotModalCalculation = remember(loadedStateProvider) { CreateBotModalVisibility(loadedStateProvider) }
    // The derived state is created once and keeps the first calculation
    val showCreateBotModal by remember { derivedStateOf(structuralEqualityPolicy(), showCreateBotModalCalculation) }
    // With structural equality, derivedStateOf only notifies this reader when the boolean actually
    // changes, not on every change in the loaded state.
    if (showCreateBotModal) {
        CreateBotSheet(
            mode = CreateBotMode.CREATE,
            onBotCreated = onBotCreated,
            onClose = onClose,
            onCreatorsClicked = onCreatorsClicked,
        )
    }
}

@Composable
fun LoadedAndReadyContent(
    loadedStateProvider: () -> Loaded,
    onClose: () -> Unit,
) {
    // Same pattern as the sheet: the calculation is rebuilt per provider, but the derived state
    // below is remembered without keys and keeps the first one.
    val showNoticeCalculation = remember(loadedStateProvider) { CreateBotNoticeVisibility(loadedStateProvider) }
    val showNotice by remember { derivedStateOf(structuralEqualityPolicy(), showNoticeCalculation) }
    if (showNotice) {
        CreateBotNoticeDialog(onClose)
    }
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun HomeScreenContent(
    onNavigateToExploreBots: (String) -> Unit,
    onNavigateToChatPageWithSavedMessage: (String, Int) -> Unit,
    onNavigateToSubscriptionGraph: (Long?, String?, Boolean) -> Unit,
    onNavigate: (NavigationDestination) -> Unit,
    onNavigateToNux: () -> Unit,
    onNavigateToChatHistory: () -> Unit,
    onChatListEvent: (ChatListEvent) -> Unit,
    onNavigateToSettings: () -> Unit,
    onNavigateToNuxThenProfile: () -> Unit,
    onRedirectToLogin: (Boolean) -> Unit,
    navBackStackEntryProvider: () -> NavBackStackEntry,
) {
    // Both view models come from the Hilt-aware factory for the current ViewModelStoreOwner, so
    // recomposition returns the same instances.
    val homeViewModel: HomeViewModel = viewModel()
    val exploreViewModel: ExploreViewModel = viewModel()
    // The State object itself, not its value, is passed down, so the reads happen in the children
    // that use it.
    val uiState = homeViewModel.uiState.collectAsState()
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // Set when a permission was denied, shown as a dialog until dismissed
    val permissionDeniedType = remember { mutableStateOf<PermissionDeniedType?>(null, structuralEqualityPolicy()) }
    // Reading value here makes this composable recompose when a denial is recorded or cleared.
    val deniedType = permissionDeniedType.value
    if (deniedType != null) {
        PermissionDeniedDialog(
            deniedType,
            remember(permissionDeniedType) { DismissPermissionDeniedDialog(permissionDeniedType) },
        )
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner, so the effect is disposed and started again if the owner
    // changes.
    DisposableEffect(lifecycleOwner, LifecycleObserverEffect(lifecycleOwner, homeViewModel))

    val focusRequester = remember { FocusRequester() }
    val uiStateProvider = remember(uiState) { HomeUiStateReader(uiState) }
    // Remembered without keys, so it keeps the first view model and context it was given.
    val handleHomeEvent = remember { EventDispatchHandler(homeViewModel, context) }

    // Holds the camera intent between the permission request and the launch
    val cameraIntentHolder = remember { ObjectHolder<Intent?>(null) }
    val cameraLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        CameraActivityResultHandler(cameraIntentHolder, handleHomeEvent),
    )
    // The callback gets the launcher, the denial state that drives the dialog above and the intent
    // holder, linking the permission result either to the camera launch or to the dialog.
    val cameraPermissionState = rememberPermissionState(
        "android.permission.CAMERA",
        CameraPermissionResultHandler(cameraLauncher, context, permissionDeniedType, cameraIntentHolder),
    )

    val coroutineScope = rememberCoroutineScope()
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    // DrawerState opening and closing are suspend calls, so the handler needs the composition's
    // coroutine scope.
    val onDrawerToggle = remember { DrawerStateChangeHandler2(drawerState, coroutineScope) }
    val gating: PoeGating = gatekeeper()
    // Remembered without keys, so later changes to navBackStackEntryProvider are not picked up.
    val handleExceptionDeepLinkUrl = remember {
        NavBackStackEntryHandler(navBackStackEntryProvider, homeViewModel, context)
    }

    // Keyed on Unit, the effect starts once for this composition; HomeEventsEffect is rebuilt on
    // each recomposition, but only the first instance runs, so later argument values do not reach
    // it.
    LaunchedEffect(
        Unit,
        HomeEventsEffect(
            homeViewModel,
            onNavigate,
            onNavigateToChatHistory,
            onDrawerToggle,
            onNavigateToExploreBots,
            context,
            onNavigateToChatPageWithSavedMessage,
            onNavigateToSubscriptionGraph,
            cameraLauncher,
            cameraPermissionState,
            focusRequester,
            onNavigateToNux,
            keyboardController,
            focusManager,
            onRedirectToLogin,
            gating,
            handleExceptionDeepLinkUrl,
            cameraIntentHolder,
            exploreViewModel,
        ),
    )

    // Rebuilt only when a different DrawerState is remembered.
    val isDrawerOpen = remember(drawerState) { drawerStateProvider(drawerState) }
    // The drawer content and the main content get the same handleHomeEvent and onChatListEvent, so
    // events from both panes reach the same dispatcher.
    x(
        isDrawerOpen,
        HomeDrawerContent(
            drawerState,
            onDrawerToggle,
            onNavigateToSubscriptionGraph,
            onNavigateToChatHistory,
            onChatListEvent,
            onNavigateToExploreBots,
            onNavigateToSettings,
            onNavigate,
            onNavigateToNuxThenProfile,
            handleHomeEvent,
        ),
        HomeMainContent(
            uiState,
            focusRequester,
            keyboardController,
            exploreViewModel,
            uiStateProvider,
            handleHomeEvent,
            onChatListEvent,
        ),
    )
}
