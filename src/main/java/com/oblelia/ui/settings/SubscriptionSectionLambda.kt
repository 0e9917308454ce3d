package com.oblelia.ui.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import common.subscriptionSection

/***
 * Lambda that renders subscription section composable.
 * @param isEligibleForSubscriptionProvider Provider to check if the user is eligible for a subscription
 * @param advertisedSubscriptionBotsProvider Provider to get the advertised subscription bots
 * @param onSubscribeClick: Lambda invoked on a subscribe click.
 * @param changed Used to optimize recomposition of the affected elements on state change
 * @param default Bit mask of the parameters left at their default values
 */
internal class SubscriptionSectionLambda(
    private val isEligibleForSubscriptionProvider: () -> Boolean,
    private val advertisedSubscriptionBotsProvider: () -> List<Bot>?,
    private val onSubscribeClick: () -> Unit,
    private val changed: Int,
    private val default: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * Both providers pass through as functions and are not evaluated here. default is forwarded
     * unchanged, and the lowest changed bit is forced on so the restarted call does not skip.
     */
    override fun invoke(
        composer: Composer?,
        i: Int
    ) {
        subscriptionSection(
            isEligibleForSubscriptionProvider = isEligibleForSubscriptionProvider,
            advertisedSubscriptionBotsProvider = advertisedSubscriptionBotsProvider,
            onSubscribeClick = onSubscribeClick,
            composer = composer,
            changed = updateChangedFlags(changed or 1),
            default = default
        )
    }
}
