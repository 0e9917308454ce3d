package com.oblelia.ui.login

import com.oblelia.data.model.login.LoginByEmailOrPhoneCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Submits the entered email address or phone number through the login repository on the main dispatcher.
 */
internal suspend fun LoginWithCodeViewModel.submitContactInfo(emailAddress: String?, phoneNumber: String?) {
    val loginModel = loginRepository
    // Email and phone are forwarded unchanged, nulls included. The whole request block runs on
    // Dispatchers.Main.
    withContext(Dispatchers.Main) {
        LoginByEmailOrPhoneCoroutine(
            emailAddress,
            phoneNumber,
            loginModel,
            ResetStateAction(this@submitContactInfo),
            ResetErrorAction(this@submitContactInfo),
            ClearErrorOnInput(this@submitContactInfo),
        ).run()
    }
}
