/*
 * Renders the message point price threshold setting in a lazy list. On each composition it reads
 * the threshold, and whether that threshold is the default, from their providers.
 */
package com.oblelia.ui.chat.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.oblelia.ui.chat.ChatEvent

internal class PricePointThresholdItem(
    private val chatMessagePointPriceThresholdProvider: () -> Int,
    private val chatIsDefaultMessagePointPriceThresholdProvider: () -> Boolean,
    private val onChatEvent: (ChatEvent) -> Unit,
) {
    @Composable
    operator fun invoke(
        item: LazyItemScope
    ) {
        PricePointThresholdContent(
            pointPriceThreshold = chatMessagePointPriceThresholdProvider(),
            isDefaultThreshold = chatIsDefaultMessagePointPriceThresholdProvider(),
            onResetClick = remember(onChatEvent) { ResetPriceThresholdClickAction(onChatEvent) }
        )
    }
}
