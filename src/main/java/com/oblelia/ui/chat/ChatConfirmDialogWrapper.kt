package com.oblelia.ui.chat

import androidx.compose.runtime.Composer
import com.oblelia.ui.util.compose

class ChatConfirmDialogWrapper(
    private val message: String,
    private val confirmEvent: ChatEvent,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Skip recomposition when the inputs are unchanged and skipping is allowed
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Passing 0 flags leaves MessageItem to compare message and confirmEvent itself.
            composer.compose { MessageItem(message, confirmEvent) }
        }
    }
}
