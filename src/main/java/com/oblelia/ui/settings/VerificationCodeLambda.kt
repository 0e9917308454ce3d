/*
 * A composable function object that renders VerificationCode and forwards the callback it runs
 * with the sent code string.
 */
package com.oblelia.ui.settings

import androidx.compose.runtime.Composable
import composables.VerificationCode

class VerificationCodeLambda(
    private val onVerificationCodeSent: (String) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        VerificationCode(onVerificationCodeSent)
    }
}
