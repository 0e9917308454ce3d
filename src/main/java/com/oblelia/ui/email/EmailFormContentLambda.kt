/*
 * Packages the email form's settings and its send callback as a composable function object that
 * forwards them unchanged to emailFormContent on each invocation.
 */
package com.oblelia.ui.email

import androidx.compose.runtime.Composable
import composables.emailFormContent

internal class EmailFormContentLambda(
    private val buttonTextRes: Int,
    private val subTextRes: Int?,
    private val autoFocus: Boolean,
    private val isSendingVerificationCodeInProgress: Boolean,
    private val sendVerificationCode: (String, String?, String?) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        emailFormContent(
            buttonTextRes = buttonTextRes,
            subTextRes = subTextRes,
            autoFocus = autoFocus,
            isSendingVerificationCodeInProgress = isSendingVerificationCodeInProgress,
            sendVerificationCode = sendVerificationCode,
        )
    }
}
