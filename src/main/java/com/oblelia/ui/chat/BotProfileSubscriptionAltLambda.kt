/*
 * Forwards a fixed set of bot, message-limit and subscription values, plus providers and
 * callbacks, to PointSubscriptionContent each time it is invoked with a Composer. The plain values
 * are captured at construction, so showing changed ones needs a new instance. The Function0
 * providers are passed as functions, so they can yield different values on later calls.
 */
package com.oblelia.ui.chat

import composables.PointSubscriptionContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.graphql.schema.RemainingMessagesLimitReason

class BotProfileSubscriptionAltLambda(
    private val nickname: String?,
    private val displayName: String?,
    private val numRemainingMessages: Int?,
    private val remainingMessagesLimitReason: RemainingMessagesLimitReason?,
    private val botId: Long?,
    private val shouldShowPointSubscriptionRationale: Boolean?,
    private val isEligibleForSubscriptionProvider: Function0<Boolean>,
    private val canPurchasePoeOnOtherPlatformProvider: Function0<Boolean>,
    private val viewerHasActiveSubscriptionProvider: Function0<Boolean?>,
    private val onSubscribeClick: Function0<Unit>,
    private val showPointsBalance: Function0<Boolean>,
    private val resetTimeMicrosProvider: Function0<Long?>,
    private val changed: Int,
    private val changed1: Int
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(p1: Composer, p2: Int) {
        // The p2 flags given to invoke are not used. The first captured flag word gets its lowest
        // bit set, and both words go through updateChangedFlags before the call.
        PointSubscriptionContent(
            nickname, displayName, numRemainingMessages, remainingMessagesLimitReason, botId, shouldShowPointSubscriptionRationale, isEligibleForSubscriptionProvider, canPurchasePoeOnOtherPlatformProvider, viewerHasActiveSubscriptionProvider, onSubscribeClick, showPointsBalance, resetTimeMicrosProvider, p1, updateChangedFlags(changed or 1), updateChangedFlags(changed1)
        )
    }
}
