/*
 * Drives Google sign-in. requestGoogleCredential asks the lazily built credential manager for a
 * credential, reads the Google ID token from it, and passes the token to
 * loginRepository.fetchLoginResult. It then emits a GoogleSignInResultEffect with the returned
 * status and detail. loadingState starts true, is set false when a request begins, and is set back
 * to true on the handled failure paths. defaultState exposes it read-only as loadingFlow.
 * onGoogleSignInFailure handles an ApiException raised elsewhere by logging it, showing its
 * message and resetting loadingState.
 */
package com.oblelia.ui.login

import android.app.Application
import android.content.Context
import androidx.credentials.CredentialOption
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import com.google.android.gms.common.api.ApiException
import com.oblelia.android.R
import com.oblelia.data.model.logging.AppLogger
import com.oblelia.data.model.login.LoginModel
import com.oblelia.data.model.login.LogoutModel
import com.oblelia.gating.GatingStore
import com.oblelia.viewmodel.BaseViewModel
import androidx.credentials.exceptions.GetCredentialException as TypedFailureException
import androidx.credentials.exceptions.NoCredentialException as NoCredentialFailure
import androidx.credentials.exceptions.GetCredentialCancellationException as UserCancelledFailure
import androidx.credentials.exceptions.GetCredentialInterruptedException as InterruptedFailure
import com.oblelia.ui.home.ShowMessageEvent
import logging.logError
import logging.logException as logFailure
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import app.graphql.schema.StatusCode
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * ViewModel that handles Google sign-in through the Credential Manager.
 */
class GoogleSignInViewModel(
    application: Application,
    loginRepository: LoginModel,
    featureGate: GatingStore,
    logoutRepository: LogoutModel
) : BaseViewModel() {
    val application = application
    val loginRepository = loginRepository
    val featureGate = featureGate
    private val logoutRepository = logoutRepository

    val loadingState = MutableStateFlow(true)
    val loadingFlow: StateFlow<Boolean> = loadingState.asStateFlow()

    /**
     * Read once from resources at construction, so the webClientId string resource must exist.
     */
    val webClientId: String = application.getString(R.string.webClientId)

    val googleSignInLazy = lazy(GoogleSignInClientFactory(this))

    private val credentialOptionLazy = lazy(GoogleSignInIntentProvider(this))

    /**
     * Created on its first access, inside requestGoogleCredential, by a factory that receives this
     * view model.
     */
    private val credentialManagerLazy = lazy(CredentialManagerFactory(this))

    var signInJob: Job? = null

    override fun defaultState(): StateFlow<Boolean> = loadingFlow

    companion object {

    }

    /**
     * Requests a Google ID credential and logs in with its token.
     * Returns false when no credential could be obtained (no credential,
     * interrupted, or the app package was not found).
     */
    suspend fun requestGoogleCredential(
        context: Context,
        credentialOption: CredentialOption
    ): Boolean {
        // Set false before the request. Every return below sets it back to true except two: a
        // rethrown SecurityException and a login whose status is success.
        loadingState.value = false
        val request = GetCredentialRequest(
            listOf(credentialOption)
        )

        val response: GetCredentialResponse = try {
            credentialManagerLazy.value.getCredential(context, request)
        } catch (error: TypedFailureException) {
            loadingState.value = true
            // Returns false only when no credential is available or the request was interrupted.
            // Cancellation returns true, and so do unexpected failures, after they are logged.
            return when (error) {
                is UserCancelledFailure -> true
                is NoCredentialFailure -> false
                is InterruptedFailure -> false
                else -> {
                    AppLogger.logError(
                        "ContinueWithGoogleButton",
                        "Unexpected exception when calling getCredential()",
                        error
                    )
                    true
                }
            }
        } catch (error: SecurityException) {
            // Only a SecurityException with exactly this message becomes a false result. Any other
            // is rethrown and leaves loadingState false.
            return if (error.message == "com.oblelia.android not found") {
                loadingState.value = true
                false
            } else {
                throw error
            }
        }

        val idToken = GoogleIdTokenCredential.createFrom(
            response.credential.data
        ).idToken

        val (statusCode, detail) = loginRepository.fetchLoginResult(
            idToken
        )
        // Emitted for every status, failures included, so the UI receives the result either way.
        // Only the loadingState handling differs by status.
        emitUiEffect(
            GoogleSignInResultEffect(statusCode, detail)
        )
        if (statusCode != StatusCode.success) {
            loadingState.value = true
        }
        return true
    }

    /**
     * If the exception message is null, toString gives the text "null", which is then both logged
     * and shown.
     */
    fun onGoogleSignInFailure(exception: ApiException) {
        AppLogger.logFailure(
            "ContinueWithGoogleButton",
            exception.message.toString(),
            exception
        )
        emitUiEffect(ShowMessageEvent(exception.message.toString()))
        loadingState.value = true
    }
}
