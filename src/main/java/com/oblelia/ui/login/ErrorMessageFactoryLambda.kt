package com.oblelia.ui.login

/**
 * Maps the saved error message to an [AppleOauthState].
 */
object ErrorMessageFactoryLambda : (String?) -> AppleOauthState {
    /**
     * A null message gives an AppleOauthState whose message is null.
     */
    override fun invoke(errorMessage: String?): AppleOauthState = AppleOauthState(errorMessage)
}
