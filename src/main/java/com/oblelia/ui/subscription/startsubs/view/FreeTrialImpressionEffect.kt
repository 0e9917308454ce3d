package com.oblelia.ui.subscription.startsubs.view

/** Logs an impression of the free trial entry point. */
suspend fun FreeTrialImpressionEffect(viewModel: app.purchases.InAppPurchasesViewModel) {
    // Logs one impression per call, so repeated calls count repeatedly.
    viewModel.logViewEvent(analytics.SubscriptionEntryPoint.free_trial, com.oblelia.data.model.logging.AnalyticsEventType.IMPRESSION)
}
