/*
 * Holds a string resource and change flags so that InfoTooltip can be called again later with a
 * given Composer.
 */
package com.oblelia.ui.messagepointthreshold

import androidx.annotation.StringRes
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import composables.ChatListComposablesKt

/**
 * [TextResourceContent]
 *
 * Recomposes [ChatListComposablesKt.InfoTooltip] with [textRes].
 */
class TextResourceContent(
    /**
     * [StringRes] for this text
     */
    @StringRes val textRes: Int,
    val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // Bit 0 is ORed into the flags to force composing, so 4 becomes 5.
        ChatListComposablesKt.InfoTooltip(textRes, composer, updateChangedFlags(changed or 1))
    }
}
