/*
 * Pops the current destination from the NavController's back stack on each call.
 */
package com.oblelia.ui.subscription

import androidx.navigation.NavController

class PopBackStackAction(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
