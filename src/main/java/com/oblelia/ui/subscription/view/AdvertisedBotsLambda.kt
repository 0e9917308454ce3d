/*
 * Captures the arguments of one AdvertisedBots call so the same call can be run again later,
 * taking only a Composer and an Int from the caller.
 */
package com.oblelia.ui.subscription.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.chat.AdvertisedSubscriptionBot
import common.AdvertisedBots
import kotlin.jvm.internal.Lambda

class AdvertisedBotsLambda(
    private val advertisedSubscriptionBots: List<AdvertisedSubscriptionBot>,
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(
        p1: Composer?,
        p2: Int,
    ) {
        // The incoming p2 is not read. The flags come from the captured changed value with its
        // lowest bit set, passed through updateChangedFlags, and default is forwarded unchanged.
        AdvertisedBots(
            advertisedSubscriptionBots = this.advertisedSubscriptionBots,
            modifier = this.modifier,
            composer = p1,
            changed = updateChangedFlags(this.changed or 0b0001),
            default = this.default,
        )
    }
}
