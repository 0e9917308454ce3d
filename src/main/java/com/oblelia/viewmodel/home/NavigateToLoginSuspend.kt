package com.oblelia.viewmodel.home

import com.oblelia.ui.home.HomeHandleExternalExceptionUriNavigation
import com.oblelia.ui.home.HomeNavigateToLoginNavigation

/**
 * Navigates to the login screen.
 * 
 * Records the trace step, then sends two navigation events to the UI layer.
 */
suspend fun HomeViewModel.navigateToLoginSuspend() {
    coldStartTraceHelper.recordEvent("63_homeViewModelNavigateToLogin")
    // Sent before the login event; the channel keeps send order, so this event arrives first.
    eventChannel.send(HomeHandleExternalExceptionUriNavigation.instance)
    eventChannel.send(HomeNavigateToLoginNavigation.instance)
}
