/*
 * Composable body that shows a MessageItem for the stored message and confirm event through the
 * compose helper, running it on each invocation without a skip check.
 */
package com.oblelia.ui.chat

import androidx.compose.runtime.Composer
import com.oblelia.ui.util.compose
import androidx.compose.runtime.updateChangedFlags

class ChatConfirmDialogContent(
    private val message: String,
    private val confirmEvent: ChatEvent,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        composer.compose { MessageItem(message, confirmEvent) }
    }
}
