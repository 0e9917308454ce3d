package com.oblelia.ui.login

/**
 * Builds a [LoginUiState] from the combined state flows of [LoginViewModel2].
 */
internal object LoginStateFactory : (Boolean, String, String?) -> LoginUiState {
    /**
     * The parameter order must match the order of the flows passed to combineStates in
     * LoginViewModel2.
     */
    override fun invoke(webViewVisible: Boolean, nonce: String, appleOauthState: String?): LoginUiState =
        LoginUiState(
            nonce = nonce,
            appleOauthState = appleOauthState,
            webViewVisible = webViewVisible,
        )
}
