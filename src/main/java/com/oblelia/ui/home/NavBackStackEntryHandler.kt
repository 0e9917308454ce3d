package com.oblelia.ui.home

import android.content.Context
import androidx.navigation.NavBackStackEntry
import com.oblelia.viewmodel.home.HomeViewModel
import utils.CacheUtils

class NavBackStackEntryHandler(
    private val navBackStackEntryProvider: () -> NavBackStackEntry,
    private val homeViewModel: HomeViewModel,
    private val context: Context,
) : () -> Unit {
    /**
     * The back stack entry is fetched on every call, so the deep link comes from the current entry
     * before it reaches the view model.
     */
    override fun invoke() {
        val deepLink =
            CacheUtils.routeOf(
                navBackStackEntryProvider().c(),
            )
        homeViewModel.onEvent(
            context,
            DeepLinkUriEvent(
                deepLinkUriString = deepLink,
            ),
        )
    }
}
