/*
 * Pops the top back stack entry; the Boolean result of popBackStack is not used.
 */
package com.oblelia.navigation

import androidx.navigation.NavHostController

internal class PopBackStackAction3(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
