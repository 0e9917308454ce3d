/*
 * Collects home events one at a time and turns each into a UI side effect: a navigation callback,
 * a toast, an activity or attachment launch, a focus change or a permission request. Singleton
 * events are matched by equality with their shared instance, and the others by type. Branches are
 * checked in order, so the first match wins, and an event that matches none is dropped without
 * effect. The camera path writes the intent into the shared cameraIntent holder before it checks
 * permission, so the intent is held even when only the permission request runs.
 */
package com.oblelia.ui.home

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.oblelia.R
import com.oblelia.data.model.logging.AppLogger
import com.oblelia.gating.PoeGating
import com.oblelia.navigation.NavigationDestination
import com.oblelia.navigation.BackNavigation
import com.oblelia.ui.chat.ChatLinkTarget
import com.oblelia.ui.components.buttons.ObjectHolder
import common.extractUri
import logging.logError
import extensions.launchSafely
import extensions.startActivitySafely
import kotlinx.coroutines.flow.FlowCollector

@OptIn(ExperimentalPermissionsApi::class)
class HomeEventCollector(
    private val onNavigateBack: (NavigationDestination) -> Unit,
    private val onBackPressed: () -> Unit,
    private val onBooleanEvent: (Boolean) -> Unit,
    private val onStringEvent: (String) -> Unit,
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
) : FlowCollector<HomeEvent> {
    /**
     * Runs on the collecting coroutine. A branch that throws ends the whole collection, except for
     * the focus branch, which catches its exception.
     */
    override suspend fun emit(value: HomeEvent) {
        when {
            // HomeScreenCollectEffect wires onNavigateBack to its onNavigate callback, so this
            // sends the BackNavigation destination there.
            value == HomeGoBackNavigation.instance -> onNavigateBack.invoke(BackNavigation.instance)
            // onBackPressed is wired by HomeScreenCollectEffect to its chat history callback, so
            // this opens chat history rather than going back.
            value == HomeGoToChatHistoryNavigation.instance -> onBackPressed.invoke()
            // Always passes true. HomeScreenCollectEffect wires this callback to
            // updateDrawerState.
            value == HomeToggleDrawerViewNavigation.instance -> onBooleanEvent.invoke(true)
            // onStringEvent is wired to onNavigateToExploreBots in HomeScreenCollectEffect, so the
            // URL goes to that callback.
            value is HomeOpenUrlNavigation -> onStringEvent.invoke(value.url)
            // Shows the fixed no-op feature prompt from resources, not text taken from the event.
            value is HomeNoOpNavigation -> Toast.makeText(context, context.getString(R.string.no_op_feature_prompt), Toast.LENGTH_SHORT).show()
            value is ShowMessageEvent -> Toast.makeText(context, value.message, Toast.LENGTH_SHORT).show()
            value is BotSelectAction -> onNavigateToChatPageWithSavedMessage.invoke(value.botName, value.index)
            // Passes false as the third argument. Only the after-signup branch below passes true,
            // together with a null timestamp and a null name.
            value is NamedTimestampEvent -> onNavigateToSubscriptionGraph.invoke(value.timestamp, value.displayName, false)
            value is NavigateAction -> handleNavigation(context, onNavigateBack, value.navigationType)
            value is LaunchIntentEvent -> {
                // An intent with no URI is launched directly. An intent with a URI goes through
                // the cameraIntent holder and the permission check.
                if (value.intent.extractUri() == null) {
                    addAttachmentLauncher.launchSafely(context, value.intent)
                } else {
                    // Stored before the check, so the intent stays available whichever of the two
                    // paths below runs.
                    setCameraIntent(cameraIntent, value.intent)
                    if (permissionState.status.isGranted) {
                        // Launches the intent read back from the holder, which is the one stored
                        // just above.
                        addAttachmentLauncher.launchSafely(context, getCameraIntent(cameraIntent))
                    } else {
                        // Nothing is launched on this pass, and the stored intent stays in the
                        // holder.
                        permissionState.launchPermissionRequest()
                    }
                }
            }
            value is HomeStartActivityNavigation -> context.startActivitySafely(value.intent)
            value is BotNameAction -> onNavigateBack.invoke(ChatLinkTarget(value.botName, ""))
            value is HomeShowKeyboardNavigation -> {
                // requestFocus can throw, for example when the requester is not yet attached to a
                // composable. Catching the exception keeps the event collection running and only
                // logs the error.
                try {
                    focusRequester.requestFocus()
                } catch (e: Exception) {
                    AppLogger.logError("HomeScreenNavigation", "tryFocusRequester error", e)
                }
            }
            value is HomeGoToNuxNavigation -> onNavigateToNux.invoke()
            value is HomeGoToSubscriptionGraphAfterSignupNavigation -> {
                // Hides the keyboard, if a controller exists, and clears focus before the
                // subscription graph opens with no timestamp or name.
                keyboardController?.hide()
                focusManager.clearFocus()
                onNavigateToSubscriptionGraph.invoke(null, null, true)
            }
            // The gating flag tells the login redirect whether to use the redesigned login screen.
            value is HomeNavigateToLoginNavigation -> onRedirectToLogin.invoke(gating.enableRedesignedLoginScreen)
            value is HomeHandleExternalExceptionUriNavigation -> handleExceptionDeepLinkUrl.invoke()
            // Last branch. Any event that reaches past this point falls through the when and is
            // ignored.
            value is NavigationTypeEvent -> onNavigateBack.invoke(value.navigationType)
        }
    }
}
