/*
 * Holds everything the subscription screens render as one immutable snapshot: display-ready price
 * strings, the selected plan, bot context, limit-display flags and point grants.
 */
package com.oblelia.ui.subscription

import app.chat.AdvertisedSubscriptionBot as BotSlim
import products.SubscriptionPeriod

/**
 * The view model replaces this state with copy. Its initial value leaves the nullable fields null
 * and uses placeholder prices.
 */
data class SubscriptionUiState(
    val monthlyPrice: String,
    val yearlyPrice: String,
    val weeklyPrice: String,
    val yearlyPriceInMonth: String,
    val monthlyPriceInYear: String,
    val yearlySavingPercentage: String,
    val freeTrialInfo: FreeTrialInfo?,
    val selectedPlan: SubscriptionPeriod,

    val botName: String?,

    val botIsSubscriberOnly: Boolean,

    val messagePointResetTime: Long?,
    val subscriptionMessageLimitExplanationText: String,

    val advertisedSubscriptionBots: List<BotSlim?>,
    val canSkipSubscriptionFlow: Boolean,
    val shouldShowMessageLimitCount: Boolean,
    val shouldShowPointsLimitCount: Boolean,

    val monthlyMessagePointsGrant: Int?,
    val computePointsIncludedFeatures: List<String>?,
)
