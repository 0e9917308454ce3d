/*
 * Handles a back action: when the deleted-chat flag is set and a previous destination exists, it
 * pops back through that destination; otherwise it sends NavigateBack to the supplied callback.
 */
package com.oblelia.navigation

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

class BackNavigationHandler(
    private val navController: NavHostController,
    private val onNavigate: (NavigationTarget) -> Unit,
    private val previousChatDeletedDelegate: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        val previousDestination = navController.previousBackStackEntry?.destination
        // A deleted previous chat is popped together with the current screen.
        if (previousChatDeletedDelegate.value && previousDestination != null) {
            // The inclusive pop removes the previous destination as well as the current screen,
            // and saveState false keeps no state for either to restore later.
            navController.popBackStack(previousDestination.id, inclusive = true, saveState = false)
        } else {
            onNavigate.invoke(NavigateBack)
        }
    }
}
