package auth

import androidx.credentials.x_2
import app.misc.LinkHelper

class GoogleIdOption(
    val serverClientId: String,
    val nonce: String?,
    val hostedDomain: String?,
) : x_2(
    requestData = LinkHelper.buildSiwgBundle(serverClientId, nonce, hostedDomain),
    candidateQueryData = LinkHelper.buildSiwgBundle(serverClientId, nonce, hostedDomain),
    true,
    emptySet(),
    2000
) {
  init {
    // Construction fails with IllegalArgumentException when serverClientId is empty; nonce and
    // hostedDomain may be null.
    require(serverClientId.isNotEmpty()) { "serverClientId should not be empty" }
  }
}
