package com.oblelia.navigation

import android.content.Intent
import androidx.core.util.Consumer
import androidx.navigation.NavHostController

/**
 * Hands each new intent the activity receives to the controller, which opens the destination of a
 * deep link it carries.
 */
class NavIntentListener(
    private val navController: NavHostController,
) : Consumer<Intent> {
    override fun accept(intent: Intent) {
        navController.handleDeepLink(intent)
    }
}
