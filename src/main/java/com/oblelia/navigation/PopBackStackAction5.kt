/*
 * Pops the current destination off the back stack; popBackStack's Boolean result is ignored.
 */
package com.oblelia.navigation

import androidx.navigation.NavHostController

class PopBackStackAction5(
    private val navController: NavHostController,
) : Function0<Unit> {
    override fun invoke() {
        navController.popBackStack()
    }
}
