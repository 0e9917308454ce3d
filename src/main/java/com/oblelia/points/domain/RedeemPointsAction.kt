/*
 * Sends a points redeem-or-refresh mutation at once when daily points remain. Otherwise it first
 * suspends until the earlier of the point reset time and the subscriber bonus reset time.
 */
package com.oblelia.points.domain

import app.chat.MessagePointInfoFragment
import poe.graphql.MaybeRedeemOrRefreshMessagePointsMutation
import kotlinx.coroutines.delay
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.microseconds

suspend fun PointsRedeemer.RedeemPointsAction(messagePointInfo: MessagePointInfoFragment) {
    // Waits until the earliest reset time before asking the server to redeem or refresh points
    val delayDuration = run {
        return@run if (messagePointInfo.dailyMessagePointsAvailable) return@run 0.milliseconds
        else {
            // Wall-clock time is in milliseconds and the server times are in microseconds;
            // converting both to Duration keeps the units consistent.
            val now = System.currentTimeMillis().milliseconds
            val resetTime =
                messagePointInfo.messagePointResetTime.microseconds
            // When no bonus reset time is given, only the point reset time counts.
            val symbolicResetTime = messagePointInfo.subscriberBonusGrantResetTime?.let {
                minOf(
                    it.microseconds,
                    resetTime
                )
            }
                ?: resetTime
            // Example: a reset at 5,000,000,000 µs (5,000,000 ms) with now at 4,999,000 ms gives a
            // 1,000 ms wait. A reset already past gives a negative value.
            val calculatedDelay = symbolicResetTime - now
            return@run calculatedDelay
        }
    }
    // Non-positive delays skip the wait; coerceAtLeast(1) stops a sub-millisecond positive delay
    // from truncating to zero.
    if (delayDuration > Duration.ZERO) {
        delay(delayDuration.inWholeMilliseconds.coerceAtLeast(1L))
    }

    // This runs in every case, including when the reset time is already past.
    graphQLUtil.mutate(
        MaybeRedeemOrRefreshMessagePointsMutation(),
        "RedeemPointsHelper", true,
    )
}
