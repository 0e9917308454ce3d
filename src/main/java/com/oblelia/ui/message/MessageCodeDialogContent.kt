/*
 * Draws MessageCodeContent for a stored message code and close callback, and skips the work when
 * the composer allows it.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composer
import chatviews.MessageCodeContent

class MessageCodeDialogContent(
    private val messageCode: String,
    private val onClose: () -> Unit,
    private val dirty: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Skips only when the 0xb bits of changed equal 2 and the composer is skipping.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The flags passed are the stored dirty bits under 0x7e. For example, dirty 0x7f
            // becomes 0x7e, which drops only bit 0.
            MessageCodeContent(
                changed = (dirty and 0x70) or (dirty and 0xe),
                defaults = 0,
                composer = composer,
                messageCode = messageCode,
                onClose = onClose,
            )
        }
    }
}
