/*
 * Replays a MessageCodeDialog call with the message code, close callback and flag words captured
 * at construction.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import chatviews.MessageCodeDialog

class ErrorMessageContent(
    private val changed: Int,
    private val defaults: Int,
    private val messageCode: String,
    private val onClose: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The invoke changed argument is not read. The stored word, with its lowest bit set, goes
        // through updateChangedFlags instead.
        MessageCodeDialog(
            changed = updateChangedFlags(this.changed or 1),
            defaults = defaults,
            composer = composer,
            messageCode = messageCode,
            onClose = onClose,
        )
    }
}
