/*
 * Holds a click handler and change flags so that ClickableContent can be called again later with
 * any Composer.
 */
package com.oblelia.ui.messagepointthreshold

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import composables.ChatListComposablesKt

/**
 * [ClickActionContent]
 *
 * Recomposes [ChatListComposablesKt.ClickableContent] with [onClick].
 */
class ClickActionContent(
    val changed: Int,
    val onClick: () -> Unit
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // ORing in 1 sets bit 0 of the flags, which forces the content to compose; for example,
        // flags 6 become 7.
        ChatListComposablesKt.ClickableContent(
            onClick,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
