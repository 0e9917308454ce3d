package com.oblelia.ui.login

/**
 * Immutable pair of phone number and login kind, fixed at construction.
 */
class PhoneCodeState(
    val phoneNumber: String,
    val isEmailLogin: Boolean
) : MessagePointInfoAdapter
