/*
 * Replays a PlanList call with the captured plans, the initially selected period, the
 * yearly-saving flag and a per-period click callback, so the list can be composed again with a
 * fresh Composer.
 */
package com.oblelia.ui.subscription.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import products.SubscriptionPeriod
import com.oblelia.ui.subscription.SubscriptionUiState
import common.PlanList
import kotlin.jvm.internal.Lambda

class PlanListLambda(
    private val uiState: SubscriptionUiState,
    private val plans: List<SubscriptionPeriod>,
    private val initiallySelected: SubscriptionPeriod,
    private val shouldShowYearlySavingTag: Boolean,
    private val onClick: Function1<SubscriptionPeriod, Unit>,
    private val changed: Int,
    private val default: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(
        p1: Composer?,
        p2: Int,
    ) {
        // initiallySelected is forwarded exactly as captured, not read from any selection state.
        // p2 is ignored, changed gets bit 0 set, and default passes through.
        PlanList(
            uiState = this.uiState,
            plans = this.plans,
            initiallySelected = this.initiallySelected,
            shouldShowYearlySavingTag = this.shouldShowYearlySavingTag,
            onClick = this.onClick,
            composer = p1,
            changed = updateChangedFlags(this.changed or 0b0001),
            default = this.default,
        )
    }
}
