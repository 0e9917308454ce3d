/*
 * Handles a click on one plan. It first stores the clicked period in the shared selection state,
 * then passes the same period to onClick, so the callback runs after the state already holds the
 * new choice.
 */
package com.oblelia.ui.subscription.view

import androidx.compose.runtime.MutableState
import products.SubscriptionPeriod
import kotlin.jvm.internal.Lambda

class PlanSelectionClickLambda(
    private val item: SubscriptionPeriod,
    private val onClick: Function1<SubscriptionPeriod, Unit>,
    private val currentlySelected: MutableState<SubscriptionPeriod>
    ) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        currentlySelected.value = item
        onClick(item)
    }
}
