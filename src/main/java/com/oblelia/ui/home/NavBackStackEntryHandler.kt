/*
 * Reads the deep link intent stored in the current back stack entry and forwards its data URI, as
 * a string, to HomeViewModel in a DeepLinkUriEvent.
 */
package com.oblelia.ui.home

import android.content.Context
import android.content.Intent
import androidx.navigation.NavController
import androidx.navigation.NavBackStackEntry
import com.oblelia.viewmodel.home.HomeViewModel

class NavBackStackEntryHandler(
    private val navBackStackEntryProvider: () -> NavBackStackEntry,
    private val homeViewModel: HomeViewModel,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        // Missing arguments, a value that is not an Intent, or an intent without data all give
        // null.
        val deepLink =
            (navBackStackEntryProvider().arguments?.get(NavController.KEY_DEEP_LINK_INTENT) as? Intent)
                ?.data?.toString()
        // The event is sent even when the deep link is null.
        homeViewModel.onEvent(
            context,
            DeepLinkUriEvent(
                deepLinkUriString = deepLink,
            ),
        )
    }
}
