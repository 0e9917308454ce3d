/*
 * Restart lambda for PointsInfoSection: it captures the points info, the subscription flag, the
 * modifier and the Compose flags, then re-invokes the section with them. It sets the lowest bit of
 * the changed flags, so 4 becomes 5, and passes defaults through unchanged.
 */
package com.oblelia.ui.subscription

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.chat.MessagePointInfoFragment
import common.PointsInfoSection

class SubscriptionInfoWrapper(
    private val pointsInfo: MessagePointInfoFragment,
    private val isSubscriptionActive: Boolean,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        PointsInfoSection(
            pointsInfo,
            isSubscriptionActive,
            modifier,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )
    }
}
