/*
 * Wraps a navigation host controller as a no-argument function returning it.
 */
package com.oblelia

import androidx.navigation.NavHostController

class NavControllerLambda(
    private val navController: NavHostController,
) :
    Function0<NavHostController> {
    override fun invoke() = navController
}
