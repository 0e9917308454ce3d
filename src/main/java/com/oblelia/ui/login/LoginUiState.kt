package com.oblelia.ui.login

/**
 * UI state for the login screen.
 */
data class LoginUiState(
    val webViewVisible: Boolean,
    val nonce: String,
    val appleOauthState: String?
) {
    /**
     * The prefix reads UiState, not LoginUiState, in printed output.
     */
    override fun toString(): String =
        "UiState(webViewVisible=$webViewVisible, nonce=$nonce, appleOauthState=$appleOauthState)"
}
