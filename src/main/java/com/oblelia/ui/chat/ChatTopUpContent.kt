/*
 * Composable lambda that draws TopUpContent with the top-up amount, remaining-message and
 * subscription flags and the refresh time fixed at construction.
 */
package com.oblelia.ui.chat

import androidx.compose.runtime.Composer
import composables.TopUpContent
import core.VoidResult
import app.functions.BinaryFunction
import kotlin.jvm.internal.Lambda

class ChatTopUpContent(
    private val topUpAmount: Int,
    private val hasMessagesRemaining: Boolean,
    private val isSubscribed: Boolean,
    private val refreshTimeMicros: Long?,
    private val changed: Int
) : Lambda<VoidResult>(2), BinaryFunction<Composer, Int, VoidResult> {
    override fun invoke(composer: Composer, changedFlags: Int): VoidResult {
        // refreshTimeMicros may be null and is passed on as it is; the stored changed gets bit 0
        // set, 0 becomes 1.
        TopUpContent(
            topUpAmount,
            hasMessagesRemaining,
            isSubscribed,
            refreshTimeMicros,
            composer,
            androidx.compose.runtime.x_2.o(changed or 1)
        )
        return VoidResult
    }
}
