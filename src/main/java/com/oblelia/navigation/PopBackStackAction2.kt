package com.oblelia.navigation

import androidx.navigation.NavHostController

/**
 * Pops the top entry; the Boolean popBackStack result is discarded.
 */
class PopBackStackAction2(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
