/*
 * Sends the toggle-drawer navigation event through the view model's event channel, suspending if
 * needed.
 */
package com.oblelia.viewmodel.home

import com.oblelia.ui.home.HomeToggleDrawerViewNavigation

suspend fun sendUpdateEffect(homeViewModel: HomeViewModel) {
    homeViewModel.eventChannel.send(HomeToggleDrawerViewNavigation.instance)
}
