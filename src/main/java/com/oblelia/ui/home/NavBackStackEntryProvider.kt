/*
 * Wraps one NavBackStackEntry as a no-argument function that returns it on every call.
 */
package com.oblelia.ui.home

import androidx.navigation.NavBackStackEntry

internal class NavBackStackEntryProvider(
    private val navBackStackEntry: NavBackStackEntry
) : Function0<NavBackStackEntry> {
    override fun invoke(): NavBackStackEntry = navBackStackEntry
}
