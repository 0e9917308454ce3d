/*
 * Makes a single Google sign-in attempt by building a GetSignInWithGoogleOption from the view
 * model's web client ID and passing it, with the context, to requestGoogleCredential. The result
 * of that call is not checked.
 */
package com.oblelia.ui.login

import android.content.Context
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption as GoogleIdOption

class GoogleSignInCoroutine(
    private val viewModel: GoogleSignInViewModel,
    private val context: Context
) {
  suspend operator fun invoke() {
    val clientId = viewModel.webClientId
    val googleRequest = GoogleIdOption(clientId, null, null)
    viewModel.requestGoogleCredential(context = context, credentialOption = googleRequest)
  }
}
