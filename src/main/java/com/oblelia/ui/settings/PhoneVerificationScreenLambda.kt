package com.oblelia.ui.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import composables.ChatListComposablesKt

// Recomposes the phone verification screen with the flags it was last called with.
class PhoneVerificationScreenLambda(
    private val changed: Int,
    private val onBack: () -> Unit,
    private val onVerificationCodeSent: (String) -> Unit,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // Flags come before composer here, unlike the dialog calls. Bit 0 set forces recomposition
        // instead of a skip.
        ChatListComposablesKt.PhoneVerificationScreen(
            updateChangedFlags(changed or 1),
            composer,
            onBack,
            onVerificationCodeSent,
        )
    }
}
