package com.oblelia.ui.login

import android.content.Intent
import androidx.activity.result.IntentSenderRequest
import androidx.credentials.CredentialManager
import app.graphql.schema.StatusCode
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

/**
 * The options of the Google sign-in client: the default sign-in, asking for an ID token for the
 * server's web client id and for the e-mail address.
 */
class GoogleSignInClientFactory(private val viewModel: GoogleSignInViewModel) : () -> GoogleSignInOptions {
    override fun invoke(): GoogleSignInOptions =
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(viewModel.webClientId)
            .requestEmail()
            .build()
}

/** The Credential Manager of the application. */
class CredentialManagerFactory(private val viewModel: GoogleSignInViewModel) : () -> CredentialManager {
    override fun invoke(): CredentialManager = CredentialManager.create(viewModel.application)
}

/** One-shot effect: Google sign-in came back with [status] and the server's [message]. */
data class DelegatedSignupStateChangeEvent(val status: StatusCode?, val message: String?)

/** The view model's name for the same effect. */
typealias GoogleSignInResultEffect = DelegatedSignupStateChangeEvent

/** The token login's name for the same effect. */
typealias TokenLoginResult = DelegatedSignupStateChangeEvent

/** LoginWithTokenCoroutine's name for the same effect. */
typealias LoginStatusEffect = DelegatedSignupStateChangeEvent

/** One-shot effect: launch the one-tap sign-in's credential selector with [request]. */
data class LaunchCredentialSelectorEvent(val request: IntentSenderRequest)

/** One-shot effect: launch the fallback Google sign-in client's [request] intent. */
data class LaunchFallbackCredentialSelectorEvent(val request: Intent)
