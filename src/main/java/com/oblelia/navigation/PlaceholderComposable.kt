/*
 * Renders the placeholder subscription content for any navigation destination, ignoring the scope,
 * back stack entry and flags it receives. The private constructor leaves PLACEHOLDER as the one
 * shared instance, and @JvmField exposes it as a static field to Java callers.
 */
package com.oblelia.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import subscription.SubscriptionComposablesKt

internal class PlaceholderComposable private constructor() :
    (androidx.compose.animation.AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(
        composableScope: androidx.compose.animation.AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        flags: Int
    ) {
        SubscriptionComposablesKt.PlaceholderContent(
            composer = composer,
            0
        )
    }

    companion object {
        @JvmField
        val PLACEHOLDER = PlaceholderComposable()
    }
}
