/*
 * Declares the phoneNumber string argument used by the phone verification routes and builds
 * navigation to them.
 */
package com.oblelia.navigation

import androidx.compose.ui.text.platform.extensions.pP.xZZjHapsnTeS
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import util.encodeRouteArgument

object SettingsVerifyUpdatePhoneRoute {
    @JvmField
    val arguments: List<NamedNavArgument> = listOf(navArgument("phoneNumber") { type = NavType.StringType })

    @JvmStatic
    fun navigateToVerifyUpdatePhone(navController: NavHostController, isVerificationStep: Boolean, phoneNumber: String) {
        // With isVerificationStep true, this picks the update-phone verification-code route
        // registered in SettingsNavGraphBuilder; otherwise it picks the route held by the other
        // constant.
        val route = if (isVerificationStep) "settingsVerifyUpdatePhoneNumberVerificationCode" else xZZjHapsnTeS.ARxIJgGsITxlzmp
        navController.navigate(route + "?phoneNumber=" + encodeRouteArgument(phoneNumber))
    }
}
