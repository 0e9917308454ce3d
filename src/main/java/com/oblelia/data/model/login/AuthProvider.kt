package com.oblelia.data.model.login

/**
 * How a user signed in; LoginModel.signIn maps each LoginMethod to one of these, and the login
 * completion writes it to the log.
 */
enum class AuthProvider {
    GOOGLE,
    APPLE,
    VERIFICATION_CODE,
}
