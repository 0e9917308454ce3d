/*
 * Callback that pops the back stack to home, passing null for both extra arguments.
 */
package com.oblelia.navigation

import androidx.navigation.NavHostController
import routes.popToHome

class PopToHomeLambda(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        popToHome(navController, null, null)
    }
}
