/*
 * Starts a phone-only login request whose two success callbacks both report that the code was
 * sent.
 */
package com.oblelia.ui.login

import com.oblelia.data.model.login.LoginByEmailOrPhoneCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Requests a verification code for [phoneNumber] through the login repository on the main dispatcher.
 */
internal suspend fun PhoneLoginViewModel.sendVerificationCode(
    phoneNumber: String,
    onErrorString: (String?) -> Unit,
    onVerificationCodeSent: () -> Unit,
) {
    // The repository is read once, before switching to the main dispatcher.
    val loginModel = loginRepository
    withContext(Dispatchers.Main) {
        // Email is passed as null, so only the phone number is submitted; the send and resend
        // actions share the callback and number.
        LoginByEmailOrPhoneCoroutine(
            null,
            phoneNumber,
            loginModel,
            SendCodeAction(onVerificationCodeSent, this@sendVerificationCode, phoneNumber),
            ResendCodeAction(onVerificationCodeSent, this@sendVerificationCode, phoneNumber),
            onErrorString,
        ).run()
    }
}
