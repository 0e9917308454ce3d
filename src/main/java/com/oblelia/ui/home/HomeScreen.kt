package com.oblelia.ui.home

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DrawerDefaults
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import com.oblelia.gating.rememberGating
import app.dialogs.PermissionDeniedDialog
import com.oblelia.navigation.NavigationDestination
import com.oblelia.ui.chat.ChatUploadAttachmentModal
import com.oblelia.ui.chat.ClearPermissionDialogAction
import com.oblelia.ui.chat.list.ChatListEvent
import com.oblelia.ui.components.buttons.ObjectHolder
import com.oblelia.ui.components.dialog.PermissionDeniedType
import com.oblelia.ui.components.modals.YourBots
import com.oblelia.viewmodel.explorebots.ExploreViewModel
import com.oblelia.viewmodel.home.HomeViewModel
import kotlinx.coroutines.launch
import screens.BotScreens
import screens.exploreBots

/**
 * The "home" destination (HomeNavGraphContent calls it): the join of the route to the first-commit
 * home screen. Inside the side drawer, the home top bar over HomeExploreContent (the 4-argument
 * HomeScreen fed by the home and explore view models); the view models' one-off events handed to
 * the navigation callbacks (HomeScreenCollectEffect, collectExploreBots); the home view model
 * following this screen's lifecycle.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun HomeScreen(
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
    val homeViewModel: HomeViewModel = hiltViewModel()
    val exploreViewModel: ExploreViewModel = hiltViewModel()
    val uiState = homeViewModel.uiState.collectAsState()
    val context = LocalContext.current
    val handleEvent = remember { EventDispatchHandler(homeViewModel, context) }
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner, LifecycleObserverEffect(lifecycleOwner, homeViewModel))

    val coroutineScope = rememberCoroutineScope()
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val updateDrawerState = remember { DrawerStateChangeHandler2(drawerState, coroutineScope) }
    val cameraIntent = remember { ObjectHolder<Intent?>(null) }
    val permissionDeniedType = remember { mutableStateOf<PermissionDeniedType?>(null) }
    val addAttachmentLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        CameraActivityResultHandler(cameraIntent, handleEvent),
    )
    val permissionState = rememberPermissionState(
        "android.permission.CAMERA",
        CameraPermissionResultHandler(addAttachmentLauncher, context, permissionDeniedType, cameraIntent),
    )
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val gating = rememberGating()
    LaunchedEffect(Unit) {
        launch { collectExploreBots(exploreViewModel, onNavigate) }
        HomeScreenCollectEffect(
            homeViewModel, onNavigate, onNavigateToChatHistory, updateDrawerState, onNavigateToExploreBots,
            context, onNavigateToChatPageWithSavedMessage, onNavigateToSubscriptionGraph, addAttachmentLauncher,
            permissionState, focusRequester, onNavigateToNux, keyboardController, focusManager, onRedirectToLogin,
            gating, NavBackStackEntryHandler(navBackStackEntryProvider, homeViewModel, context), cameraIntent,
        )(this)
    }

    ModalNavigationDrawer(
        // The drawer's width is fixed before its delayed content comes, so the drawer measures its
        // closed place from the first frame and stays closed.
        drawerContent = { Box(Modifier.width(DrawerDefaults.MaximumDrawerWidth)) {
            HomeScaffoldContent(
                drawerState, updateDrawerState, onNavigateToSubscriptionGraph, onNavigateToChatHistory,
                onChatListEvent, onNavigateToExploreBots, onNavigateToSettings, onNavigate,
                onNavigateToNuxThenProfile, handleEvent,
            )()
        } },
        drawerState = drawerState,
    ) {
        val onHomeEvent: (HomeEvent) -> Unit = remember { { homeViewModel.onEvent(context, it) } }
        Column {
            (uiState.value as? LoadedHomeUiState)?.let {
                HomeTopBar(MaterialTheme.colorScheme.surface, gating, it, onHomeEvent, focusManager)
            }
            // The focus requester sits on the content, so the view model's show-keyboard event
            // focuses its message field.
            Box(Modifier.weight(1f).focusRequester(focusRequester)) {
                HomeExploreContent(uiState, keyboardController, onHomeEvent, exploreViewModel, onChatListEvent)
            }
        }
        // The drawer's "Create bot" opens the bot page; the created bot's name opens its chat.
        HomeBottomSheet({ uiState.value }, remember { StringEventForwarder(onHomeEvent) }, remember { EmitObjectEventAction(onHomeEvent) }) {
            handleEvent(HomeCreatorsClickedEvent.instance)
        }
        // The drawer's "More" opens the picker of the viewer's bots; a pick opens a chat with it.
        ((uiState.value as? LoadedHomeUiState)?.modalUiModel as? YourBots)?.let { yourBots ->
            BotScreens.exploreBots(yourBots, {}, currentComposer, 0)
        }
        // The message bar's attach button opens the choice of where the attachment comes from; a
        // refused camera permission says why.
        ChatUploadAttachmentModal((uiState.value as? LoadedHomeUiState)?.modalUiModel)
        permissionDeniedType.value?.let { PermissionDeniedDialog(it, ClearPermissionDialogAction(permissionDeniedType as MutableState<Any?>)) }
        // The drawer's Creators entry (and the bot page's link to it) opens the Creators page.
        if ((uiState.value as? LoadedHomeUiState)?.showCreatorsWebView == true) {
            composables.CreatorsScreen(0, 0, currentComposer) { handleEvent(HomeCreatorsDismissedEvent.instance) }
        }
    }
}
