/*
 * Restart lambda that calls the login screen wrapper again with only the stored changed flags.
 */
package com.oblelia.ui.login

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import composables.SubscriptionComposablesKt

/**
 * `(Composer, Int) -> Unit` that recomposes [SubscriptionComposablesKt.LoginScreenWrapper].
 */
internal class LoginScreenWrapperContent(
    private val changed: Int,
) : (Composer?, Int) -> Unit {
    /**
     * The incoming composition value is ignored; only the captured flags are passed on, with bit 0
     * set.
     */
    override fun invoke(composer: Composer?, composition: Int) = SubscriptionComposablesKt.LoginScreenWrapper(
        composer,
        updateChangedFlags(changed or 1),
    )
}
