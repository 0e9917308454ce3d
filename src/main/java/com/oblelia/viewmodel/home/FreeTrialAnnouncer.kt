/*
 * After a half-second delay, logs a sign-up purchase event for the free-trial announcement entry
 * point, then sends the navigation to the subscription graph on the event channel.
 */
package com.oblelia.viewmodel.home

import hc.SubscriptionEntryPoint
import com.oblelia.data.model.logging.AnalyticsEventType
import com.oblelia.ui.home.HomeGoToSubscriptionGraphAfterSignupNavigation
import kotlinx.coroutines.delay

class FreeTrialAnnouncer(private val viewModel: HomeViewModel) {
    suspend fun run() { 
        delay(500L)
        val logger = viewModel.inAppPurchasesLogger
        logger.logInAppPurchaseEvent(SubscriptionEntryPoint.free_trial_announcement, AnalyticsEventType.SIGNUP)
        viewModel.eventChannel.send(HomeGoToSubscriptionGraphAfterSignupNavigation.instance)
    }
}
