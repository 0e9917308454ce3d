/*
 * Holds the callbacks and UI handles that home event handling needs. When invoked, it collects the
 * home view model's events through a HomeEventCollector built from them. The collect call suspends
 * for as long as the events flow runs, so the caller's coroutine stays occupied until it is
 * cancelled or the flow completes. Several callbacks are renamed on the way in: onNavigate becomes
 * onNavigateBack, onNavigateToChatHistory becomes onBackPressed, updateDrawerState becomes
 * onBooleanEvent and onNavigateToExploreBots becomes onStringEvent.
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
import com.oblelia.ui.components.buttons.ObjectHolder
import com.oblelia.viewmodel.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalPermissionsApi::class)
class HomeScreenCollectEffect(
    private val homeViewModel: HomeViewModel,
    private val onNavigate: (NavigationDestination) -> Unit,
    private val onNavigateToChatHistory: () -> Unit,
    private val updateDrawerState: (Boolean) -> Unit,
    private val onNavigateToExploreBots: (String) -> Unit,
    private val context: Context,
    private val onNavigateToChatPageWithSavedMessage: (String, Int) -> Unit,
    private val onNavigateToSubscriptionGraph: (Long?, String?, Boolean) -> Unit,
    private val addAttachmentLauncher: ManagedActivityResultLauncher<Intent, *>,
    private val permissionState: PermissionState,
    private val focusRequester: FocusRequester,
    private val onNavigateToNux: () -> Unit,
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val onRedirectToLogin: (Boolean) -> Unit,
    private val gating: PoeGating,
    private val handleExceptionDeepLinkUrl: () -> Unit,
    private val cameraIntent: ObjectHolder<Intent?>,
) {
    // Runs as the effect body; the scope itself is not used.
    suspend operator fun invoke(scope: CoroutineScope) {
        // A fresh collector is built on each invoke. Its only state beyond these references is the
        // shared cameraIntent holder. Events are handled one after another, so a slow branch
        // delays every later event.
        homeViewModel.events.collect(
            HomeEventCollector(
                onNavigateBack = onNavigate,
                onBackPressed = onNavigateToChatHistory,
                onBooleanEvent = updateDrawerState,
                onStringEvent = onNavigateToExploreBots,
                context = context,
                onNavigateToChatPageWithSavedMessage = onNavigateToChatPageWithSavedMessage,
                onNavigateToSubscriptionGraph = onNavigateToSubscriptionGraph,
                addAttachmentLauncher = addAttachmentLauncher,
                permissionState = permissionState,
                focusRequester = focusRequester,
                onNavigateToNux = onNavigateToNux,
                keyboardController = keyboardController,
                focusManager = focusManager,
                onRedirectToLogin = onRedirectToLogin,
                gating = gating,
                handleExceptionDeepLinkUrl = handleExceptionDeepLinkUrl,
                cameraIntent = cameraIntent
            )
        )
    }
}
