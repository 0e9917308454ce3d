/*
 * Passes the pending intent from a one-tap sign-in result to the view model as a
 * LaunchCredentialSelectorEvent UI effect.
 */
package com.oblelia.ui.login

import android.content.IntentSender
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.auth.api.identity.BeginSignInResult

/**
 * Handler for one-tap sign-in results.
 */
class GoogleSignInResultHandler(
    private val viewModel: GoogleSignInViewModel
) : (BeginSignInResult) -> Unit {
    override fun invoke(result: BeginSignInResult) {
        val intentSender: IntentSender = result.pendingIntent.intentSender
        // The request has no fill-in intent and zero flag values and mask.
        viewModel.emitUiEffect(LaunchCredentialSelectorEvent(IntentSenderRequest.Builder(intentSender).setFillInIntent(null).setFlags(0, 0).build()))
    }
}
