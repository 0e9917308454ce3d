package com.oblelia.viewmodel.login

/**
 * Where a new user's sign-up stands when the code screen opens: STARTED for a fresh sign-up,
 * CONTINUED when only the e-mail was missing from one. No state means an existing user logs in.
 */
enum class SignupFlowState {
    STARTED,
    CONTINUED,
}
