/*
 * Registers the settings screens on a navigation graph builder, one composable destination per
 * route. Every screen gets the shared navigation controller. The start screen also gets the
 * subscribe callback, and the three verification-code screens get the toast callback and their
 * back stack entry, which carries the route arguments. Those verification routes declare their
 * query argument, emailAddress or phoneNumber, through the arguments lists of route objects.
 */
package com.oblelia.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

class SettingsNavGraphBuilder(
    private val onSubscribeClick: () -> Unit,
    private val navController: NavHostController,
    private val showToast: (String) -> Unit
) : (NavGraphBuilder) -> Unit {
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        navGraphBuilder.composable("settingsStart") {
            SettingsStartScreen(navController, onSubscribeClick)
        }
        navGraphBuilder.composable("settingsAddEmail") {
            SettingsAddEmailScreen(navController)
        }
        navGraphBuilder.composable("settingsAddPhoneNumber") {
            SettingsAddPhoneNumberScreen(navController)
        }
        navGraphBuilder.composable("settingsUpdatePhoneNumber") {
            SettingsUpdatePhoneNumberScreen(navController)
        }
        navGraphBuilder.composable(
            "settingsVerifyEmailVerificationCode?emailAddress={emailAddress}",
            arguments = SettingsVerifyEmailRoute.arguments
        ) { backStackEntry ->
            SettingsVerifyEmailVerificationCodeScreen(navController, showToast, backStackEntry)
        }
        // The add-phone verification route reuses the update-phone arguments list, which declares
        // phoneNumber as a string and matches this route's placeholder.
        navGraphBuilder.composable(
            "settingsVerifyAddPhoneNumberVerificationCode?phoneNumber={phoneNumber}",
            arguments = SettingsVerifyUpdatePhoneRoute.arguments
        ) { backStackEntry ->
            SettingsVerifyAddPhoneNumberVerificationCodeScreen(navController, showToast, backStackEntry)
        }
        // SettingsVerifyUpdatePhoneRoute builds this route name, with the phoneNumber query
        // appended, when its verification flag is true.
        navGraphBuilder.composable(
            "settingsVerifyUpdatePhoneNumberVerificationCode?phoneNumber={phoneNumber}",
            arguments = SettingsVerifyUpdatePhoneRoute.arguments
        ) { backStackEntry ->
            SettingsVerifyUpdatePhoneNumberVerificationCodeScreen(navController, showToast, backStackEntry)
        }
    }
}
