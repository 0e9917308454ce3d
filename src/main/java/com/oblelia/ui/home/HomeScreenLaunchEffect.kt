/*
 * Starts the home screen's two long-running collectors as sibling coroutines in the receiver
 * scope. One hands home view model effects, with the navigation callbacks, attachment launcher,
 * permission, focus and keyboard handles, to collectHomeEffects. The other collects explore bot
 * updates through collectExploreBots, and both send navigation through the same onNavigate. The
 * function returns right after launching and waits for neither. Cancelling the receiver scope
 * stops both.
 */
package com.oblelia.ui.home

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.oblelia.gating.PoeGating
import com.oblelia.navigation.NavigationDestination
import com.oblelia.ui.components.buttons.CameraIntentState
import com.oblelia.viewmodel.explorebots.ExploreViewModel
import com.oblelia.viewmodel.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Opt-in is needed because PermissionState belongs to the experimental Accompanist permissions
 * API.
 */
@OptIn(ExperimentalPermissionsApi::class)
internal fun CoroutineScope.launchHomeScreenEffects(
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
    cameraIntentDelegate: CameraIntentState,
    exploreViewModel: ExploreViewModel
) {
    // Home view model effects and explore navigation are collected side by side
    launch {
        // Arguments are positional and several share a type, such as onNavigateToChatHistory,
        // onNavigateToNux and handleExceptionDeepLinkUrl, which are all () -> Unit. Reordering
        // them would still compile but wire the wrong action.
        collectHomeEffects(
            homeViewModel,
            onNavigate,
            onNavigateToChatHistory,
            updateDrawerState,
            onNavigateToExploreBots,
            context,
            onNavigateToChatPageWithSavedMessage,
            onNavigateToSubscriptionGraph,
            addAttachmentLauncher,
            permissionState,
            focusRequester,
            onNavigateToNux,
            keyboardController,
            focusManager,
            onRedirectToLogin,
            gating,
            handleExceptionDeepLinkUrl,
            cameraIntentDelegate
        )
    }
    // With a regular job, an exception thrown in either child fails the receiver scope's job and
    // cancels the sibling as well.
    launch { collectExploreBots(exploreViewModel, onNavigate) }
}
