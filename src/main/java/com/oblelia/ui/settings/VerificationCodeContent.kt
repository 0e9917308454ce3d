package com.oblelia.ui.settings

import androidx.compose.runtime.Composer
import g0.verificationCodeContent

// Shows the verification code section unless the composer can skip this group.
class VerificationCodeContent(
    private val dirty: Int,
    private val onVerificationCodeSent: (String) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Masked value 2 means unchanged and not forced, so skipping is allowed.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // 0xe keeps only the first parameter's change bits.
            verificationCodeContent(onVerificationCodeSent, composer, dirty and 0xe, 0)
        }
    }
}
