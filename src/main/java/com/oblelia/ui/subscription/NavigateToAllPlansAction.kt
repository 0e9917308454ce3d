/*
 * Navigates the given NavController to the "allPlan" route when invoked.
 */
package com.oblelia.ui.subscription

import androidx.navigation.NavController

class NavigateToAllPlansAction(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate("allPlan")
    }
}
