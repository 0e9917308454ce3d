package com.oblelia.ui.login

/**
 * Which contact the login form asks for; the form's toggle switches between the two.
 */
enum class LoginMethod {
    EMAIL,
    PHONE,
}
