/*
 * Renders EmailVerification on each call, passing the stored address and the back and success
 * callbacks straight through; the captured changed value is never passed on.
 */
package com.oblelia.ui.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.oblelia.ui.util.compose
import settingsui.EmailVerification

class EmailVerificationContent(
    private val emailAddress: String,
    private val onBack: Function0<Unit>,
    private val onSuccess: Function0<Unit>,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // flags is never read, so EmailVerification always runs.
        composer.compose { EmailVerification(emailAddress, onBack, onSuccess) }
    }
}
