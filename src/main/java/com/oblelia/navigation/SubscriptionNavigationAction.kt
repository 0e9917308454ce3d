/*
 * Callback that opens the subscription screen, passing null for both of the first two arguments
 * and false for the third.
 */
package com.oblelia.navigation

import androidx.navigation.NavHostController
import com.oblelia.ui.subscription.navigateToSubscription

/** Opens the subscription screen. */
internal class SubscriptionNavigationAction(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.navigateToSubscription(null, null, false)
    }
}
