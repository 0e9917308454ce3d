/*
 * Wraps one NavBackStackEntry as a no-argument function that returns that same entry on every
 * call.
 */
package com.oblelia.ui.loading

import androidx.navigation.NavBackStackEntry

class NavBackStackEntryProvider(private val navBackStackEntry: NavBackStackEntry) : () -> NavBackStackEntry
{
    override fun invoke(): NavBackStackEntry
    {
        return navBackStackEntry
    }
}
