/*
 * Callback that navigates the stored controller to the "viewerError" route each time it is
 * invoked.
 */
package com.oblelia.navigation

import androidx.navigation.NavHostController

class NavigateViewerErrorAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigateToRoute("viewerError")
    }
}
