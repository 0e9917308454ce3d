/*
 * Sets a navigation argument's NavType and default according to kind. The companion holds one
 * shared instance per kind from 0 to 5.
 */
package com.oblelia.ui.chat

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class NavArgumentConfigurer(val kind: Int) : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        when (kind) {
            // Kind 0 sets only the type and leaves no default value.
            0 -> { builder.type = NavType.StringType }
            1 -> { builder.type = NavType.LongType; builder.defaultValue = 0L }
            2 -> { builder.type = NavType.BoolType; builder.defaultValue = false }
            3 -> { builder.type = NavType.IntType; builder.defaultValue = 0 }
            // Kind 4, kind 5 through the else branch, and any other kind all produce StringType
            // with the same default.
            4 -> { builder.type = NavType.StringType; builder.defaultValue = "" }
            else -> { builder.type = NavType.StringType; builder.defaultValue = "" }
        }
    }

    companion object {
        @JvmField
        val DefaultNavArg: NavArgumentConfigurer = NavArgumentConfigurer(0)

        @JvmField
        val LongArg: NavArgumentConfigurer = NavArgumentConfigurer(1)

        @JvmField
        val BooleanArg: NavArgumentConfigurer = NavArgumentConfigurer(2)

        @JvmField
        val IntArg: NavArgumentConfigurer = NavArgumentConfigurer(3)

        @JvmField
        val StringArg: NavArgumentConfigurer = NavArgumentConfigurer(4)

        @JvmField
        val StringArgDefault: NavArgumentConfigurer = NavArgumentConfigurer(5)
    }
}
