/*
 * Wraps a Sign in with Google request as a Credential Manager custom option. The request and
 * candidate query data are taken from a GetSignInWithGoogleOption built with the same arguments.
 */
package auth

import androidx.credentials.GetCustomCredentialOption
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption

class GoogleIdOption(
    val serverClientId: String,
    val nonce: String?,
    val hostedDomain: String?,
) : GetCustomCredentialOption(
    type = "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_SIWG_CREDENTIAL",
    requestData = GetSignInWithGoogleOption(serverClientId, hostedDomain, nonce).requestData,
    candidateQueryData = GetSignInWithGoogleOption(serverClientId, hostedDomain, nonce).candidateQueryData,
    isSystemProviderRequired = true,
    isAutoSelectAllowed = false,
    allowedProviders = emptySet(),
    typePriorityHint = 2000
) {
  /**
   * The init block runs only after the superclass arguments are evaluated. An empty serverClientId
   * therefore reaches GetSignInWithGoogleOption before this check throws IllegalArgumentException.
   */
  init {
    require(serverClientId.isNotEmpty()) { "serverClientId should not be empty" }
  }
}
