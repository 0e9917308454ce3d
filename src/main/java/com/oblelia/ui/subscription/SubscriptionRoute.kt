package com.oblelia.ui.subscription

import android.net.Uri
import com.oblelia.navigation.NavRoute

/**
 * The subscription flow's start screen as a destination a view model hands on (the chat's paywall):
 * the route SubscriptionNavigation opens, with the same arguments.
 */
class SubscriptionRoute(botId: Long?, botName: String?, successSignup: Boolean) : NavRoute(
    buildString {
        append("startSubscription?successSignup=$successSignup")
        if (botId != null) append("&botId=$botId")
        if (botName != null) append("&botName=${Uri.encode(botName)}")
    },
)
