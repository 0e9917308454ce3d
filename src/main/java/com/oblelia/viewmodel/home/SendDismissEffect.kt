/*
 * Sends the go-back navigation event through the view model's event channel.
 */
package com.oblelia.viewmodel.home

import com.oblelia.ui.home.HomeGoBackNavigation

suspend fun sendDismissEffect(homeViewModel: HomeViewModel) {
    homeViewModel.eventChannel.send(HomeGoBackNavigation.instance)
}
