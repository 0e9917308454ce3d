package com.oblelia.ui.subscription

import android.net.Uri
import androidx.navigation.NavHostController

/**
 * Opens the subscription flow at its start screen (startSubscription, the route the flow pops back
 * to). The bot id, the bot name and the sign-up flag go along as the navigation arguments
 * SubscriptionViewModel reads (botId, botName, successSignup); a null one is left out.
 */
object SubscriptionNavigation {
    @JvmStatic
    fun navigateToSubscription(navController: NavHostController, botId: Long?, botName: String?, successSignup: Boolean) {
        val route = buildString {
            append("startSubscription?successSignup=$successSignup")
            if (botId != null) append("&botId=$botId")
            if (botName != null) append("&botName=${Uri.encode(botName)}")
        }
        navController.navigate(route)
    }
}

/** [SubscriptionNavigation.navigateToSubscription] on this controller. */
fun NavHostController.navigateToSubscription(botId: Long?, botName: String?, successSignup: Boolean) =
    SubscriptionNavigation.navigateToSubscription(this, botId, botName, successSignup)
