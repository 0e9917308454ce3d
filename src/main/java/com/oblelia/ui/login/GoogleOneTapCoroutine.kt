/*
 * Requests a Google credential through GoogleSignInViewModel.requestGoogleCredential in up to two
 * attempts. The first request sets the fifth GoogleSignInRequest argument to true, and only a
 * failed first call leads to a second request with it false, whose result is ignored.
 */
package com.oblelia.ui.login

import android.content.Context
import androidx.coordinatorlayout.widget.iIfK.AwhcaQTm
import auth.GoogleSignInRequest

class GoogleOneTapCoroutine(
    private val viewModel: GoogleSignInViewModel,
    private val context: Context
) {
  suspend operator fun invoke() {
    val firstClientId = viewModel.webClientId
    // An empty webClientId makes require throw IllegalArgumentException before any request is
    // sent.
    require(firstClientId.isNotEmpty()) { AwhcaQTm.FpC }
    val firstRequest = GoogleSignInRequest(firstClientId, null, null, null, true, false, false)
    val success = viewModel.requestGoogleCredential(context, firstRequest)
    if (success) return

    // The first request did not succeed, so try again with the flag switched off.
    val secondClientId = viewModel.webClientId
    // webClientId is read again here, so the retry uses its current value.
    require(secondClientId.isNotEmpty()) { AwhcaQTm.FpC }
    val secondRequest = GoogleSignInRequest(secondClientId, null, null, null, false, false, false)
    viewModel.requestGoogleCredential(context, secondRequest)
  }
}
