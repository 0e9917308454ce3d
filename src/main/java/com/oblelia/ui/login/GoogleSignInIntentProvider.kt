package com.oblelia.ui.login

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient

/**
 * Creates the Google Sign-In client from the view model's sign-in options.
 */
class GoogleSignInIntentProvider(private val viewModel: GoogleSignInViewModel) : () -> GoogleSignInClient {
    override fun invoke(): GoogleSignInClient {
        // Uses the application context, so the client does not hold an Activity.
        return GoogleSignIn.getClient(viewModel.application, viewModel.googleSignInLazy.value)
    }
}
