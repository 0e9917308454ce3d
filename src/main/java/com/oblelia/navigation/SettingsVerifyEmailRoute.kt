package com.oblelia.navigation

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

/** The e-mail verification destination of the settings graph and its {emailAddress} argument. */
object SettingsVerifyEmailRoute {
    @JvmField
    val arguments: List<NamedNavArgument> = listOf(navArgument("emailAddress") { type = NavType.StringType })
}
