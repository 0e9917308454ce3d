/*
 * Turns each value from a one-off event flow into a side effect. For login events it shows a toast
 * or calls a login callback. For chat navigation events it shows toasts, navigates, forwards clip
 * data or launches an intent, and requests a permission first when the intent carries a URI. The
 * private constructor holds every callback as nullable; each public constructor fills only the set
 * for its kind and fixes kind to 0 or 1, and emit branches on kind before casting.
 */
package com.oblelia.navigation

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import auth.LoginMethod
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.oblelia.ui.components.buttons.ValueHolder
import com.oblelia.ui.subscription.getValue
import com.oblelia.ui.subscription.setValue
import com.oblelia.viewmodel.chat.CategoryEvent
import com.oblelia.viewmodel.chat.ChatIntentEvent
import com.oblelia.viewmodel.chat.ChatNavigationEvent
import com.oblelia.viewmodel.chat.DeepLinkEvent
import com.oblelia.viewmodel.chat.GoToNuxEvent
import com.oblelia.viewmodel.chat.NavigateHome
import com.oblelia.viewmodel.chat.NavigateToBotsEvent
import com.oblelia.viewmodel.chat.NavigationRequest
import com.oblelia.viewmodel.login.LoginEvent
import com.oblelia.viewmodel.login.OnCredentialEntered
import com.oblelia.viewmodel.login.OnLoginRequested
import com.oblelia.viewmodel.login.OnLoginSuccessAction
import com.oblelia.viewmodel.login.OnSignupEmailMissingAction
import com.oblelia.viewmodel.login.OnSwitchToPhoneLoginAction
import com.oblelia.viewmodel.login.SignupMethodChangedEvent
import com.oblelia.viewmodel.login.SignupMethodEvent
import com.oblelia.viewmodel.login.SignupFlowState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import common.uriFromIntent
import kotlinx.coroutines.flow.FlowCollector
import util.launchIntent

/**
 * Collects one-off screen events and dispatches them to navigation callbacks.
 * [kind] selects which event type [emit] expects; each public constructor
 * fills in the callbacks for its kind.
 */
@OptIn(ExperimentalPermissionsApi::class)
internal class NavEventCollector private constructor(
    /** 0 = LoginEvent, 1 = ChatNavigationEvent */
    private val kind: Int,
    private val context: Context,
    private val onSignupEmailMissingForAppleSignup: (() -> Unit)? = null,
    private val onVerificationCodeSent: ((String, String?, SignupFlowState?) -> Unit)? = null,
    private val onAgreementAcceptanceIncomplete: ((LoginMethod) -> Unit)? = null,
    private val onBirthdayNotFound: ((LoginMethod) -> Unit)? = null,
    private val onLoginSuccess: (() -> Unit)? = null,
    private val onSwitchToPhoneLogin: (() -> Unit)? = null,
    private val onNavigate: ((ChatRoute) -> Unit)? = null,
    private val onNavigateHome: ((String, String?) -> Unit)? = null,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>? = null,
    private val permissionState: PermissionState? = null,
    private val onClipData: ((ClipData) -> Unit)? = null,
    private val pendingIntentState: ValueHolder<Intent?>? = null,
) : FlowCollector<Any?> {

    /**
     * Login-event constructor: it sets kind 0 and leaves all chat fields null, so collectors built
     * here must only receive LoginEvent values.
     */
    constructor(
        context: Context,
        onSignupEmailMissingForAppleSignup: () -> Unit,
        onVerificationCodeSent: (String, String?, SignupFlowState?) -> Unit,
        onAgreementAcceptanceIncomplete: (LoginMethod) -> Unit,
        onBirthdayNotFound: (LoginMethod) -> Unit,
        onLoginSuccess: () -> Unit,
        onSwitchToPhoneLogin: () -> Unit,
    ) : this(
        kind = 0,
        context = context,
        onSignupEmailMissingForAppleSignup = onSignupEmailMissingForAppleSignup,
        onVerificationCodeSent = onVerificationCodeSent,
        onAgreementAcceptanceIncomplete = onAgreementAcceptanceIncomplete,
        onBirthdayNotFound = onBirthdayNotFound,
        onLoginSuccess = onLoginSuccess,
        onSwitchToPhoneLogin = onSwitchToPhoneLogin,
    )

    /**
     * Chat-event constructor: it sets kind 1 and fills launcher, permissionState and
     * pendingIntentState, which the ChatIntentEvent branch dereferences with !!, while the login
     * callbacks stay null.
     */
    constructor(
        onNavigate: (ChatRoute) -> Unit,
        context: Context,
        onNavigateHome: (String, String?) -> Unit,
        launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
        permissionState: PermissionState,
        onClipData: (ClipData) -> Unit,
        pendingIntentState: ValueHolder<Intent?>,
    ) : this(
        kind = 1,
        context = context,
        onNavigate = onNavigate,
        onNavigateHome = onNavigateHome,
        launcher = launcher,
        permissionState = permissionState,
        onClipData = onClipData,
        pendingIntentState = pendingIntentState,
    )

    /**
     * Called once per flow value; values that match no branch are ignored without error.
     */
    override suspend fun emit(value: Any?) {
        // Any kind other than 0 is handled as the chat kind.
        if (kind == 0) {
            // This cast throws if null or a value of another type reaches a login-kind collector.
            val event = value as LoginEvent
            when (event) {
                is OnCredentialEntered -> {
                    // Duration 0 is Toast.LENGTH_SHORT, and the toast text is the event's value.
                    Toast.makeText(context, event.value, 0).show()
                }
                // Singleton events are matched by equals against their INSTANCE object.
                OnSignupEmailMissingAction.INSTANCE -> onSignupEmailMissingForAppleSignup?.invoke()
                is OnLoginRequested -> {
                    // The email and the event's target state are passed through, and the second
                    // argument is always null here.
                    onVerificationCodeSent?.invoke(event.email, null, event.target)
                }
                is SignupMethodEvent -> {
                    // SignupMethodEvent leads to the agreement callback and
                    // SignupMethodChangedEvent to the birthday callback, each with the event's
                    // login method.
                    onAgreementAcceptanceIncomplete?.invoke(event.loginMethod)
                }
                is SignupMethodChangedEvent -> {
                    onBirthdayNotFound?.invoke(event.loginMethod)
                }
                OnLoginSuccessAction.INSTANCE -> onLoginSuccess?.invoke()
                OnSwitchToPhoneLoginAction.INSTANCE -> onSwitchToPhoneLogin?.invoke()
                else -> {}
            }
        } else {
            // This is the same cast rule as in the login branch: a value that is not a
            // ChatNavigationEvent throws here.
            val event = value as ChatNavigationEvent
            when (event) {
                is GoToNuxEvent -> {
                    // The NUX step goes through the same onNavigate callback as NavigationRequest,
                    // but with the fixed route ChatRoute.Nux.
                    onNavigate?.invoke(ChatRoute.Nux)
                }
                is NavigateToBotsEvent -> {
                    // event.text is a string resource id that context resolves before the short
                    // toast is shown.
                    Toast.makeText(
                        context, context.getString(event.text), 0
                    ).show()
                }
                is CategoryEvent -> {
                    Toast.makeText(context, event.appCategory, 0).show()
                }
                is NavigateHome -> {
                    // Passes the event's id and its possibly null title.
                    onNavigateHome?.invoke(event.id, event.title)
                }
                is ChatIntentEvent -> {
                    // The URI decides the path: an intent without a URI launches at once, and one
                    // with a URI goes through the permission check.
                    val uri = uriFromIntent(event.intent)
                    val intent = event.intent
                    if (uri == null) {
                        // launcher is set only by the chat constructor, and the !! here depends on
                        // that.
                        launchIntent(launcher!!, context, intent)
                    } else {
                        // Keep the intent until the permission is granted.
                        var pendingIntent: Intent? by pendingIntentState!!
                        // The intent is written through the delegated holder before the permission
                        // check, so it is stored in both branches below.
                        pendingIntent = intent
                        val permission = permissionState!!
                        if (!permission.status.isGranted) {
                            // When the permission is not granted, only the system request is
                            // launched; the intent is not launched here and stays in the holder.
                            permission.launchPermissionRequest()
                        } else {
                            // Reads the intent back through the delegate; the cast expects the
                            // holder to return the value just written.
                            launchIntent(launcher!!, context, pendingIntent as Intent)
                        }
                    }
                }
                is DeepLinkEvent -> {
                    // Forwards the deep link's clip data unchanged.
                    onClipData?.invoke(event.clipData)
                }
                is NavigationRequest -> {
                    // Unlike GoToNuxEvent, this event carries its own ChatRoute destination.
                    onNavigate?.invoke(event.destination)
                }
                else -> {}
            }
        }
    }
}
