/*
 * Runs onEmailEntered when the keyboard action fires, passing the context, the send callback and
 * the shared email and error-message states.
 */
package com.oblelia.ui.email

import android.content.Context
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import composables.onEmailEntered

internal class EmailSubmitLambda(
    private val context: Context,
    private val sendVerificationCode: (String, String?, String?) -> Unit,
    private val emailAddressDelegate: MutableState<String>,
    private val errorMessageStringDelegate: MutableState<String?>,
) : (KeyboardActionScope) -> Unit {
    /**
     * Makes the same onEmailEntered call as OnEmailEnteredReference, so the keyboard action and a
     * zero-argument trigger behave alike.
     */
    override fun invoke(value: KeyboardActionScope) {
        onEmailEntered(
            context = context,
            sendVerificationCode = sendVerificationCode,
            emailAddressDelegate = emailAddressDelegate,
            errorMessageStringDelegate = errorMessageStringDelegate,
        )
    }
}
