/*
 * Sends the show-keyboard navigation event through the view model's event channel.
 */
package com.oblelia.viewmodel.home

import com.oblelia.ui.home.HomeShowKeyboardNavigation

suspend fun sendRefreshEffect(homeViewModel: HomeViewModel) {
    homeViewModel.eventChannel.send(HomeShowKeyboardNavigation.instance)
}
