/*
 * Replays a PlanCard call for one subscription period, keeping the captured ui state, selection
 * flag, yearly-saving flag and click callback so the card can be drawn again with a new Composer.
 */
package com.oblelia.ui.subscription.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import products.SubscriptionPeriod
import com.oblelia.ui.subscription.SubscriptionUiState
import common.PlanCard
import kotlin.jvm.internal.Lambda

class PlanCardLambda(
    private val uiState: SubscriptionUiState,
    private val plan: SubscriptionPeriod,
    private val selected: Boolean,
    private val shouldShowYearlySavingTag: Boolean,
    private val onClick: Function0<Unit>,
    private val changed: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(
        p1: Composer?,
        p2: Int,
    ) {
        // Unlike most of the other wrappers here, this call takes no default mask. p2 is ignored,
        // and changed gets its lowest bit set before updateChangedFlags.
        PlanCard(
            uiState = this.uiState,
            plan = this.plan,
            selected = this.selected,
            shouldShowYearlySavingTag = this.shouldShowYearlySavingTag,
            onClick = this.onClick,
            composer = p1,
            changed = updateChangedFlags(this.changed or 0b0001),
        )
    }
}
