package com.oblelia.ui.subscription.startsubs.view

/** Shows all plans and sends an all plans view event. */
class ShowAllPlansClick(private val showAllPlans: androidx.compose.runtime.MutableState<kotlin.Boolean>, private val onEvent: (com.oblelia.ui.subscription.SubscriptionEvent) -> kotlin.Unit) : kotlin.Function0<kotlin.Unit> {
    override fun invoke() {
        showAllPlans.value = true
        // Each click sends another view event, even when all plans are already shown.
        onEvent.invoke(com.oblelia.ui.subscription.ItemViewEvent(analytics.SubscriptionEntryPoint.all_plans))
    }
}
