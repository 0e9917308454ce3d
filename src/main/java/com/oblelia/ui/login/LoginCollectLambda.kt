/*
 * Routes each effect from the view model's uiEffects to the matching launcher, to the onLogin
 * callback or to an alert. Effects of any other type are dropped, because the when has no else
 * branch.
 */
package com.oblelia.ui.login

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import app.graphql.schema.StatusCode
import com.oblelia.ui.home.ShowMessageEvent

/**
 * Handles all login-related effects emitted from the [GoogleSignInViewModel].
 */
suspend fun LoginCollect(
    viewModel: GoogleSignInViewModel,
    context: Context,
    onLogin: (StatusCode?, String?) -> Unit,
    activityLauncher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>,
    fallbackGoogleSignInLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
) {
    // collect suspends until the flow completes or the calling coroutine is cancelled, so nothing
    // after this call runs while effects keep coming.
    viewModel.uiEffects.collect { e ->
        when (e) {
            is LaunchCredentialSelectorEvent -> {
                activityLauncher.launch(e.request)
            }
            is LaunchFallbackCredentialSelectorEvent -> {
                fallbackGoogleSignInLauncher.launch(e.request)
            }
            is DelegatedSignupStateChangeEvent -> {
                onLogin(e.status, e.message)
            }
            is ShowMessageEvent -> {
                context.showAlert(e.message)
            }
        }
    }
}
