/*
 * Restarts Google sign-in from a click, but only while the view model's isSubmitting is true;
 * otherwise it does nothing. It cancels and drops the stored sign-in job. Then the feature gate's
 * current config chooses the route: credentialManagerSignIn in viewModelScope, or a request built
 * from the m7 helpers and handed to the sign-in client. On that second route, the client's task
 * gets a ResultForwarder around GoogleSignInResultHandler and a DispatchAdapter for the view
 * model.
 */
package com.oblelia.ui.login

import android.content.Context
import androidx.lifecycle.viewModelScope
import player.DispatchAdapter
import com.oblelia.ui.components.video.ResultForwarder
import kotlinx.coroutines.launch

/**
 * Cancels a pending sign-in and starts Google sign-in, either through
 * [credentialManagerSignIn] or through the sign-in client.
 */
class CheckPhoneLoginLambda(
    private val viewModel: GoogleSignInViewModel,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        val isSubmitting = viewModel.isSubmitting
        if (isSubmitting.value) {
            val job = viewModel.signInJob
            if (job != null) {
                // The old job is cancelled before its reference is dropped, so it is not left
                // running alongside the new attempt.
                job.cancel(null)
            }
            viewModel.signInJob = null

            if (viewModel.featureGate.currentConfig().useCredentialManager) {
                viewModel.viewModelScope.launch {
                    credentialManagerSignIn(viewModel, context)
                }
            } else {
                // Only this branch clears isSubmitting; on the credential manager route it stays
                // true.
                isSubmitting.value = false
                val googleSignInClient = y7.h_2.C(viewModel.application)

                val filterByAuthorizedAccounts = m7.f_2(false)
                m7.b_2(null, null, null, null, false, true, false)

                val googleIdTokenRequestOptions = m7.e_2(false, null, null)

                val passwordRequestOptions = m7.c_2(false, null)

                val webClientId = viewModel.webClientId
                w7.a_2.l0(webClientId)
                // The only request here that takes webClientId; it is wrapped into
                // getCredentialRequest together with the other option objects.
                val getSignInIntentRequest = m7.b_2(
                    webClientId,
                    null,
                    null,
                    null,
                    true,
                    false,
                    false
                )
                val getCredentialRequest = m7.g_2(
                    filterByAuthorizedAccounts,
                    getSignInIntentRequest,
                    null,
                    true,
                    0,
                    googleIdTokenRequestOptions,
                    passwordRequestOptions,
                    false
                )
                val signInTask = googleSignInClient.d(getCredentialRequest)

                val firebaseAuthListener = GoogleSignInResultHandler(viewModel)
                val callbackAdapter = ResultForwarder(firebaseAuthListener)

                signInTask.c(n8.k_2.a, callbackAdapter)
                signInTask.b(
                    n8.k_2.a,
                    DispatchAdapter(24, viewModel)
                )
            }
        }
    }
}
