/*
 * Turns a Google sign-in activity result into a login on GoogleSignInViewModel. handleResult reads
 * a Google ID token from the result intent by one of two paths, chosen by kind. A non-null token
 * starts TokenLoginContinuation in viewModelScope. An ApiException from either path goes to
 * onGoogleSignInFailure.
 */
package com.oblelia.ui.login

import androidx.activity.result.ActivityResult
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import kotlinx.coroutines.launch

// kind 0 handles the primary launcher result, any other value the fallback Google sign-in result.
internal class ActivityResultHandler(
    val kind: Int,
    private val receiver: GoogleSignInViewModel,
) : (ActivityResult) -> Unit {
    /**
     * Forwards to handleResult, so the handler can be passed anywhere an (ActivityResult) -> Unit
     * is expected.
     */
    override fun invoke(result: ActivityResult) {
        handleResult(result)
    }

    fun handleResult(result: ActivityResult) {
        when (kind) {
            0 -> {
                try {
                    // A result code of -1 is Activity.RESULT_OK. Any other code, including a
                    // cancel, is a failed login: loadingState, the button's enabled flag, is true again.
                    var idToken: String?
                    if (result.resultCode == -1) {
                        // Reading the credential from the result intent can throw ApiException,
                        // and the catch below sends it to onGoogleSignInFailure.
                        val credential = Identity.getSignInClient(receiver.application)
                            .getSignInCredentialFromIntent(result.data)
                        idToken = credential.googleIdToken
                        // Copied into a val because idToken is a var, and Kotlin won't smart-cast
                        // a captured var to non-null inside the launched lambda.
                        val nullableIdToken: String? = idToken
                        if (nullableIdToken != null) {
                            receiver.viewModelScope.launch { TokenLoginContinuation(receiver, nullableIdToken).invoke() }
                        }
                    } else {
                        receiver.loadingState.value = true
                    }
                } catch (exception: ApiException) {
                    receiver.onGoogleSignInFailure(exception)
                }
            }
            else -> {
                val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                try {
                    // getResult rethrows a failed task's exception as ApiException, so a failed
                    // sign-in lands in the catch instead of producing a null account.
                    val account: GoogleSignInAccount? = task.getResult(ApiException::class.java)
                    val idToken = account?.idToken
                    val nullableIdToken: String? = idToken
                    if (nullableIdToken != null) {
                        receiver.viewModelScope.launch { TokenLoginContinuation(receiver, nullableIdToken).invoke() }
                    } else {
                        receiver.loadingState.value = true
                    }
                } catch (exception: ApiException) {
                    receiver.onGoogleSignInFailure(exception)
                }
            }
        }
    }
}
