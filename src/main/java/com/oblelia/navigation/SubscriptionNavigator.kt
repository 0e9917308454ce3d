/*
 * Opens the subscription screen for an optional id and source, always passing false as the final
 * flag.
 */
package com.oblelia.navigation

import androidx.navigation.NavHostController
import com.oblelia.ui.subscription.SubscriptionNavigation

class SubscriptionNavigator(
    private val navController: NavHostController
) : (Long?, String?) -> Unit {
    override fun invoke(id: Long?, source: String?) {
        SubscriptionNavigation.navigateToSubscription(navController, id, source, false)
    }
}
