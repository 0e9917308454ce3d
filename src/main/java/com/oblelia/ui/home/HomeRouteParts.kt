package com.oblelia.ui.home

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.oblelia.gating.PoeGating
import com.oblelia.navigation.NavigationDestination
import com.oblelia.ui.chat.ChatUploadAttachmentModal
import com.oblelia.ui.components.buttons.CameraIntentState
import com.oblelia.ui.components.dialog.PermissionDeniedType
import com.oblelia.ui.components.modals.YourBots
import com.oblelia.ui.util.compose
import com.oblelia.viewmodel.explorebots.ExploreViewModel
import com.oblelia.viewmodel.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import screens.BotScreens
import screens.exploreBots

// What the home route's screen (HomeScreenKt2's HomeScreenContent) and its page (HomeScreenLayout,
// ComposeFocusContent) call under names no other file holds.

/**
 * The home screen's effect (HomeScreenLaunchEffect's launchHomeScreenEffects): the home view
 * model's one-off events and the explore view model's navigation events, each collected for as
 * long as the screen stays.
 */
@OptIn(ExperimentalPermissionsApi::class)
fun HomeEventsEffect(
    homeViewModel: HomeViewModel,
    onNavigate: (NavigationDestination) -> Unit,
    onNavigateToChatHistory: () -> Unit,
    updateDrawerState: (Boolean) -> Unit,
    onNavigateToExploreBots: (String) -> Unit,
    context: Context,
    onNavigateToChatPageWithSavedMessage: (String, Int) -> Unit,
    onNavigateToSubscriptionGraph: (Long?, String?, Boolean) -> Unit,
    addAttachmentLauncher: ManagedActivityResultLauncher<Intent, *>,
    permissionState: PermissionState,
    focusRequester: FocusRequester,
    onNavigateToNux: () -> Unit,
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager,
    onRedirectToLogin: (Boolean) -> Unit,
    gating: PoeGating,
    handleExceptionDeepLinkUrl: () -> Unit,
    cameraIntent: CameraIntentState,
    exploreViewModel: ExploreViewModel,
): suspend CoroutineScope.() -> Unit = {
    launchHomeScreenEffects(
        homeViewModel, onNavigate, onNavigateToChatHistory, updateDrawerState, onNavigateToExploreBots, context,
        onNavigateToChatPageWithSavedMessage, onNavigateToSubscriptionGraph, addAttachmentLauncher, permissionState,
        focusRequester, onNavigateToNux, keyboardController, focusManager, onRedirectToLogin, gating,
        handleExceptionDeepLinkUrl, cameraIntent, exploreViewModel,
    )
}

/** The home view model's one-off events, handed to the screen's callbacks (HomeScreenCollectEffect). */
@OptIn(ExperimentalPermissionsApi::class)
internal suspend fun CoroutineScope.collectHomeEffects(
    homeViewModel: HomeViewModel,
    onNavigate: (NavigationDestination) -> Unit,
    onNavigateToChatHistory: () -> Unit,
    updateDrawerState: (Boolean) -> Unit,
    onNavigateToExploreBots: (String) -> Unit,
    context: Context,
    onNavigateToChatPageWithSavedMessage: (String, Int) -> Unit,
    onNavigateToSubscriptionGraph: (Long?, String?, Boolean) -> Unit,
    addAttachmentLauncher: ManagedActivityResultLauncher<Intent, *>,
    permissionState: PermissionState,
    focusRequester: FocusRequester,
    onNavigateToNux: () -> Unit,
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager,
    onRedirectToLogin: (Boolean) -> Unit,
    gating: PoeGating,
    handleExceptionDeepLinkUrl: () -> Unit,
    cameraIntent: CameraIntentState,
) = HomeScreenCollectEffect(
    homeViewModel, onNavigate, onNavigateToChatHistory, updateDrawerState, onNavigateToExploreBots, context,
    onNavigateToChatPageWithSavedMessage, onNavigateToSubscriptionGraph, addAttachmentLauncher, permissionState,
    focusRequester, onNavigateToNux, keyboardController, focusManager, onRedirectToLogin, gating,
    handleExceptionDeepLinkUrl, cameraIntent,
)(this)

/**
 * The home drawer's content (its delayed HomeDrawerComposable). The slot calls the content through
 * a lambda: a class that implements a composable function type is called directly, not through
 * the function interface.
 */
fun HomeDrawerContent(
    drawerState: DrawerState,
    updateDrawerState: (Boolean) -> Unit,
    onNavigateToSubscriptionGraph: (Long?, String?, Boolean) -> Unit,
    onNavigateToChatHistory: () -> Unit,
    onChatListEvent: (ChatListEvent) -> Unit,
    onNavigateToExploreBots: (String) -> Unit,
    onNavigateToSettings: () -> Unit,
    onNavigate: (NavigationDestination) -> Unit,
    onNavigateToNuxThenProfile: () -> Unit,
    handleEvent: (HomeEvent2) -> Unit,
): @Composable () -> Unit {
    val content = HomeScaffoldContent(
        drawerState, updateDrawerState, onNavigateToSubscriptionGraph, onNavigateToChatHistory, onChatListEvent,
        onNavigateToExploreBots, onNavigateToSettings, onNavigate, onNavigateToNuxThenProfile, handleEvent,
    )
    return { content() }
}

/** The home page beside the drawer: HomeScreenLayout (its events go to [handleEvent]). */
internal fun HomeMainContent(
    homeUiState: State<HomeState>,
    focusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?,
    exploreViewModel: ExploreViewModel,
    loadedStateProvider: () -> Any,
    handleEvent: (HomeEvent) -> Unit,
    onChatListEvent: (ChatListEvent) -> Unit,
): @Composable () -> Unit {
    // The page's events are the view model's.
    val layout = HomeScreenLayout(homeUiState, focusRequester, keyboardController, exploreViewModel, loadedStateProvider, handleEvent, onChatListEvent)
    return { layout() }
}

/** What the create-bot sheet reports: the created bot's name, whose chat opens. */
typealias BotConversationStarted = String

/** The create-bot sheet shows while the loaded state asks for it (the drawer's "Create bot"). */
internal class CreateBotModalVisibility(private val loadedStateProvider: () -> Loaded) : () -> Boolean {
    override fun invoke(): Boolean = loadedStateProvider().showCreateBotWebView
}

/** The Creators page shows while the loaded state asks for it (the drawer's "Creators"). */
internal class CreateBotNoticeVisibility(private val loadedStateProvider: () -> Loaded) : () -> Boolean {
    override fun invoke(): Boolean = loadedStateProvider().showCreatorsWebView
}

/** The refused-permission dialog's dismissal: the refusal is cleared. */
internal fun DismissPermissionDeniedDialog(permissionDeniedType: MutableState<PermissionDeniedType?>) =
    { permissionDeniedType.value = null }

/** HomeUiStateValueProvider's name for the home state. */
typealias HomeScreenState = HomeState

val HomeState.homeUiState: HomeUiState get() = this

val EmptyHomeAction.instance: EmptyHomeAction get() = EmptyHomeAction

/**
 * The home page's modals: the picker of the viewer's bots (the drawer's "More"; a pick opens a
 * chat with it), and the choice of where an attachment comes from (the message bar's attach).
 */
@Suppress("UNUSED_PARAMETER")
internal class HomeExploreSection(
    private val homeUiState: State<HomeState>,
    private val handleEvent: (HomeEvent) -> Unit,
    private val exploreViewModel: ExploreViewModel,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.compose {
        val modal = (homeUiState.value as? Loaded)?.modalUiModel
        (modal as? YourBots)?.let { BotScreens.exploreBots(it, {}, currentComposer, 0) }
        ChatUploadAttachmentModal(modal)
    }
}

/** The home list under the top bar: HomeExploreContent. */
internal fun BotObjectAdapter(
    homeUiState: State<HomeState>,
    keyboardController: SoftwareKeyboardController?,
    handleEvent: (HomeEvent) -> Unit,
    exploreViewModel: ExploreViewModel,
    onChatListEvent: (ChatListEvent) -> Unit,
): @Composable () -> Unit = { HomeExploreContent(homeUiState, keyboardController, handleEvent, exploreViewModel, onChatListEvent) }

/** ComposeFocusContent's notice over the page: HomeScreenKt2's LoadedAndReadyContent once loaded. */
@Composable
fun HomeTopBar(loadedStateProvider: () -> Any, onClose: () -> Unit) {
    if (loadedStateProvider() !is Loaded) return
    LoadedAndReadyContent({ loadedStateProvider() as Loaded }, onClose)
}
