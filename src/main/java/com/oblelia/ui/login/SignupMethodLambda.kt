/*
 * Restart lambda that calls SignupMethodScreen again with the captured method and onSuccess
 * callback.
 */
package com.oblelia.ui.login

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import auth.LoginMethod

/**
 * Recomposes [SignupMethodScreen] with the captured arguments.
 */
class SignupMethodLambda(
    private val signupMethod: LoginMethod,
    private val onSuccess: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // Sets bit 0 of the captured changed flags so the replayed call counts as forced.
        SignupMethodScreen(
            signupMethod,
            onSuccess,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
