package com.oblelia.ui.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import composables.EmailVerification

class EmailVerificationContent(
    private val emailAddress: String,
    private val onBack: Function0<Unit>,
    private val onSuccess: Function0<Unit>,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // flags is never read, so EmailVerification always runs; or 1 sets the low bit that forces
        // it to recompose rather than skip.
        EmailVerification(
            emailAddress,
            onBack,
            onSuccess,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
