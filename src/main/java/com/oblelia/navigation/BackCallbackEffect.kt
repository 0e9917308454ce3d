package com.oblelia.navigation

import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.navigation.NavHostController

/**
 * Registers a new-intent listener built from [navController] on the activity
 * and removes it again when the effect is disposed.
 */
internal class BackCallbackEffect(
    private val thisWithActivity: ComponentActivity,
    private val navController: NavHostController,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // A new listener is made on each run; the same reference must be passed to remove, or the
        // activity keeps the old one.
        val listener = NavIntentListener(navController)
        thisWithActivity.addOnNewIntentListener(listener)
        // Runs when the effect leaves composition or restarts, undoing the add above.
        return scope.onDispose {
            thisWithActivity.removeOnNewIntentListener(listener)
        }
    }
}
