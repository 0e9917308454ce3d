package com.oblelia.ui.chat

import androidx.compose.runtime.Composer

class BotIntroductionContent(
    private val changed: Int,
    private val botIntroductionMessage: (Composer?, Int) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Skip recomposition when the inputs are unchanged and skipping is allowed
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Forwards the captured bits 10-12 as bits 1-3; for example, changed 0x400 gives 0x2.
            botIntroductionMessage.invoke(composer, (this.changed shr 9) and 0xe)
        }
    }
}
