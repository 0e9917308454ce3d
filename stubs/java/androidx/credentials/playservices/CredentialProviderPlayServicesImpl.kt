/*
 * Stands in for androidx.credentials:credentials-play-services-auth's provider, through which
 * Credential Manager reaches Google Play services' account picker; neither can be had on this
 * host. Credential Manager finds it as it finds the real one: by the CREDENTIAL_PROVIDER_KEY
 * meta-data of a service in the app's manifest (CredentialProviderMetadataHolder). It holds no
 * Google account until a test's own call (signInToGoogle) puts one on the device; then a request
 * for Sign in with Google gets that account's ID-token credential, whose token is the address
 * itself (the backend stand-in trusts it as the user's e-mail). Without an account, or for any
 * other credential, it answers as Play services does when it has none: NoCredentialException.
 */
package androidx.credentials.playservices

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.CancellationSignal
import android.os.IBinder
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.util.concurrent.Executor

class CredentialProviderPlayServicesImpl(private val context: Context) : CredentialProvider {
    companion object {
        @Volatile private var googleAccount: String? = null

        /** Puts the Google account [email] on the device (null: none), as a test's own setup. */
        @JvmStatic fun signInToGoogle(email: String?) {
            googleAccount = email
        }
    }

    override fun isAvailableOnDevice(): Boolean = true

    override fun onGetCredential(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    ) {
        val account = googleAccount
        val asksGoogle = request.credentialOptions.any { it is GetSignInWithGoogleOption || it is GetGoogleIdOption }
        executor.execute {
            if (account == null || !asksGoogle) {
                callback.onError(NoCredentialException("No Google account on this device."))
            } else {
                callback.onResult(GetCredentialResponse(GoogleIdTokenCredential.Builder().setId(account).setIdToken(account).build()))
            }
        }
    }

    override fun onCreateCredential(
        context: Context,
        request: CreateCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
    ) {
        executor.execute { callback.onError(CreateCredentialUnsupportedException("Saving credentials is not supported here.")) }
    }

    override fun onClearCredential(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<Void?, ClearCredentialException>,
    ) {
        executor.execute { callback.onResult(null) }
    }
}

/** The service entry whose meta-data names the provider (as the library's manifest declares it). */
class CredentialProviderMetadataHolder : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
