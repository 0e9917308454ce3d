/*
 * Renders the phone number entry destination: continuing hands the entered number to
 * PhoneNumberNavigation, and going back pops the back stack.
 */
package com.oblelia.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import screens.PhoneNumberEntryScreen

/** Content of the phone number entry destination. */
internal class PhoneNumberEntryComposable(
    private val navController: NavHostController,
) {
    /**
     * This destination always passes false for hasVerificationProblems.
     */
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        PhoneNumberEntryScreen(
            hasVerificationProblems = false,
            onContinue = PhoneNumberNavigation(navController),
            onBack = PopBackStackFromLogin(navController),
        )
    }
}
