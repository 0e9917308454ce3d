/*
 * Looks up the subscription product in the billing product list and takes the offer token for the
 * plan currently selected in the UI state. It then queues a BillingRequest on the view model's
 * event channel. If the product, that plan's pricing or its token is missing, it logs an error and
 * nothing is sent.
 */
package com.oblelia.ui.subscription

import com.oblelia.data.model.logging.AppLogger as Logger
import logging.logError

internal class LaunchBillingLambda(private val viewModel: SubscriptionViewModel) {
    suspend fun launchBillingFlow() {
        val productInfo = viewModel.googleBilling.products.value.firstOrNull { productInfo ->
            productInfo.productId == "poe_subscription_android"
        }
        val selectedPlan = viewModel._uiState.value.selectedPlan
        val token = productInfo?.pricingByPeriod?.get(selectedPlan)?.offerToken
        if (token != null) {
            viewModel.eventChannel.send(
                BillingRequest(
                    googleBilling = viewModel.googleBilling,
                    encryptedUid = viewModel.viewerStateRepository.getState().encryptedUid,
                    uid = token
                )
            )
        } else {
            Logger.logError("SubscriptionViewModel", "token doesn't exist when launching billing flow")
        }
    }
}
