package com.oblelia.viewmodel.login

/**
 * What a sign-up still lacks before it can finish.
 */
enum class SignupMissingInfoState {
    SIGNUP_EMAIL_MISSING,
    SIGNUP_EMAIL_MISSING_FOR_APPLE_SIGNUP,
    SIGNUP_PHONE_NUMBER_MISSING,
}
