/*
 * Calls AppleGoogleLoginButtons with the two stored click callbacks as a composable lambda. The
 * int passed to invoke is ignored: the stored changed flags, with bit 0 set, are passed on
 * instead.
 */
package com.oblelia.ui.login

import androidx.compose.runtime.Composer
import composables.SocialLoginComposables as SubscriptionComposablesKt

class AppleGoogleLoginComposable(private val onContinueWithApple: (Composer, Int) -> Unit, private val onGoogleLogin: (Composer, Int) -> Unit, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, int: Int) {
        SubscriptionComposablesKt.AppleGoogleLoginButtons(
            onContinueWithApple,
            onGoogleLogin,
            composer,
            androidx.compose.runtime.updateChangedFlags(changed or 1)
        )
    }
}
