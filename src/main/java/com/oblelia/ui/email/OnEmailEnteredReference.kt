/*
 * Binds onEmailEntered to a context, a send callback and the shared email and error states, giving
 * a zero-argument action that submits the entered email.
 */
package com.oblelia.ui.email

import android.content.Context
import androidx.compose.runtime.MutableState
import composables.onEmailEntered

internal class OnEmailEnteredReference(
    private val context: Context,
    private val sendVerificationCode: (String, String?, String?) -> Unit,
    private val emailAddressDelegate: MutableState<String>,
    private val errorMessageStringDelegate: MutableState<String?>,
) : () -> Unit {
    /**
     * Mirrors the call in EmailSubmitLambda so both paths submit identically.
     */
    override fun invoke() {
        onEmailEntered(
            context = context,
            sendVerificationCode = sendVerificationCode,
            emailAddressDelegate = emailAddressDelegate,
            errorMessageStringDelegate = errorMessageStringDelegate,
        )
    }
}
