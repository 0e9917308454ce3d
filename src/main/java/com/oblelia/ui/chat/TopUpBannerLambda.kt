/*
 * Holds the top-up banner's arguments so TopUpBanner can be called later through a (Composer, Int)
 * lambda; the Int parameter is unused and the stored mask gets its lowest bit set.
 */
package com.oblelia.ui.chat

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import composables.TopUpBanner

/**
 * Top-up banner lambda
 */
class TopUpBannerLambda(
    private val topUpAmount: Int,
    private val hasMessagesRemaining: Boolean,
    private val isSubscribed: Boolean,
    private val refreshTimeMicros: Long?,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, value: Int) =
        TopUpBanner(topUpAmount, hasMessagesRemaining, isSubscribed, refreshTimeMicros, composer, updateChangedFlags(changed or 1))
}
