/*
 * Pops the top destination off the given NavController's back stack when called.
 */
package com.oblelia.ui.subscription

import androidx.navigation.NavController

class NavigateBackAction(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
