package com.oblelia.ui.subscription

import android.text.format.DateUtils
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.oblelia.ui.settings.PointsTickerText

/**
 * The viewer's message points under the subscription section (SubscriptionSectionContent2's call):
 * the points left, with when they are next given (the reset time is in microseconds), and, for a
 * subscriber, the points the subscription allots.
 */
@Composable
fun MessagePointsSummary(
    hasSubscription: Boolean,
    messagePointAllotment: Int,
    messagePointRemain: Int,
    messagePointResetTime: Long,
) {
    val resetIn = DateUtils.getRelativeTimeSpanString(
        messagePointResetTime / 1000, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS,
    ).toString()
    Column(Modifier.fillMaxWidth().testTag("messagePointsSummary")) {
        PointsTickerText(messagePointRemain, this)(resetIn, false, currentComposer, 0)
        if (hasSubscription) PointsTickerText(messagePointAllotment, this)("", true, currentComposer, 0)
    }
}
