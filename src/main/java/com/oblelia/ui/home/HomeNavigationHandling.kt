/*
 * Routes a home navigation destination: an InvalidNavigation only shows a short toast and is never
 * passed on, while every other destination goes to onNavigate.
 */
package com.oblelia.ui.home

import android.content.Context
import android.widget.Toast
import com.oblelia.R
import com.oblelia.navigation.InvalidNavigation
import com.oblelia.navigation.NavigationDestination

fun handleNavigation(context: Context, onNavigate: (NavigationDestination) -> Unit, destination: NavigationDestination) {
    // Branches on the destination's type, so any InvalidNavigation subtype is caught too.
    when (destination) {
        is InvalidNavigation -> {
            Toast.makeText(context, R.string.invalid_navigation_destination, Toast.LENGTH_SHORT).show()
        }
        else -> onNavigate(destination)
    }
}
