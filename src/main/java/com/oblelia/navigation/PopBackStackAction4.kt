/*
 * Back action that pops navController's top destination and discards popBackStack's boolean
 * result.
 */
package com.oblelia.navigation

import androidx.navigation.NavHostController

/** Goes back on [navController]. */
internal class PopBackStackAction4(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
