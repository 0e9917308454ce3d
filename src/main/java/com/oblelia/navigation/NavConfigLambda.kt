/*
 * One function-object type serves as a navigation argument builder, a semantics block and a nav
 * options block, and the int mode fixed at construction decides which. invoke casts its input by
 * mode: 9 expects a semantics receiver, 10 nav options, and every other mode an argument builder
 * handled by configureArgument. A value of the wrong type for the mode fails the cast with a
 * ClassCastException. The companion holds one shared instance per mode from zero to twelve, plus
 * named aliases for route arguments.
 */
package com.oblelia.navigation

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType

/**
 * Shared body of the navigation argument, semantics and nav options builders; [mode] selects which one runs.
 */
@OptIn(ExperimentalComposeUiApi::class)
class NavConfigLambda(
    val mode: Int,
) : (Any?) -> Unit {

    /**
     * Sets the type and, for some modes, nullability or a default. Modes 0 and 1 give a
     * non-nullable string, 2 and 3 an int defaulting to 0, 5 to 7 a nullable string, and 8 a
     * boolean defaulting to false. Modes 4, 11 and any other value set only the string type.
     */
    fun configureArgument(builder: NavArgumentBuilder) {
        val intType = NavType.IntType
        val stringType = NavType.StringType
        when (mode) {
            0 -> {
                builder.type = stringType
                builder.nullable = false
            }
            1 -> {
                builder.type = stringType
                builder.nullable = false
            }
            2 -> {
                builder.type = intType
                builder.defaultValue = 0
            }
            3 -> {
                builder.type = intType
                builder.defaultValue = 0
            }
            4 -> {
                builder.type = stringType
            }
            5 -> {
                builder.type = stringType
                builder.nullable = true
            }
            6 -> {
                builder.type = stringType
                builder.nullable = true
            }
            7 -> {
                builder.type = stringType
                builder.nullable = true
            }
            8 -> {
                builder.type = NavType.BoolType
                builder.defaultValue = false
            }
            11 -> {
                builder.type = stringType
            }
            else -> {
                builder.type = stringType
            }
        }
    }

    override fun invoke(v: Any?) {
        when (mode) {
            9 -> {
                val receiver = v as SemanticsPropertyReceiver
                receiver.testTagsAsResourceId = true
            }
            10 -> {
                val navOptions = v as NavOptionsBuilder
                // Single-top stops a second copy of the destination from stacking on top of
                // itself; popUpTo is then called with destination id 0.
                navOptions.launchSingleTop = true
                navOptions.popUpTo(0)
            }
            else -> configureArgument(v as NavArgumentBuilder)
        }
    }

    companion object {
        val modeZero = NavConfigLambda(0)
        val modeOne = NavConfigLambda(1)
        val modeTwo = NavConfigLambda(2)
        val modeThree = NavConfigLambda(3)
        val modeFour = NavConfigLambda(4)
        val modeFive = NavConfigLambda(5)
        val modeSix = NavConfigLambda(6)
        val modeSeven = NavConfigLambda(7)
        val modeEight = NavConfigLambda(8)
        val modeNine = NavConfigLambda(9)
        val modeTen = NavConfigLambda(10)
        val modeEleven = NavConfigLambda(11)
        /**
         * Mode twelve has no branch of its own, so invoke sends it to configureArgument, which
         * gives a plain string argument.
         */
        val modeTwelve = NavConfigLambda(12)

        // The route arguments, each under the mode of its type: the two chat arguments are ints
        // (modes 2, 3), the e-mail and category strings (4, 11), the three optional sign-up
        // arguments nullable strings (5 to 7), profileAfterNux a boolean (8).
        @JvmField val chatArgumentConfig = modeTwo
        @JvmField val previousChatIdConfig = modeThree
        @JvmField val categoryArgConfig = modeFour
        @JvmField val emailAddressConfig = modeEleven
        @JvmField val signupEmailAddressConfig = modeFive
        @JvmField val phoneNumberConfig = modeSix
        @JvmField val signupFlowStateConfig = modeSeven
        @JvmField val profileAfterNuxConfig = modeEight
    }
}
