/*
 * Configures navigation arguments by variant: 0 only marks the argument nullable, 1 makes it an
 * Int defaulting to 0, and any other value makes it a Boolean defaulting to false.
 */
package com.oblelia.ui.subscription

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class NavArgumentConfigurator(private val variant: Int) :
    (NavArgumentBuilder) -> Unit {
    override fun invoke(navArgument: NavArgumentBuilder) {
        configure(navArgument)
    }

    fun configure(navArgument: NavArgumentBuilder) {
        when (variant) {
            0 -> {
                navArgument.nullable = true
            }
            1 -> {
                navArgument.defaultValue = 0
                navArgument.type = NavType.IntType
            }
            else -> {
                navArgument.defaultValue = false
                navArgument.type = NavType.BoolType
            }
        }
    }

    /**
     * Shared instances, one per variant, so callers reuse a configurator instead of building one
     * each time.
     */
    companion object {
        val OptionalArgument = NavArgumentConfigurator(0)
        val IntArgumentWithDefault = NavArgumentConfigurator(1)
        val BooleanArgumentWithDefault = NavArgumentConfigurator(2)
    }
}
