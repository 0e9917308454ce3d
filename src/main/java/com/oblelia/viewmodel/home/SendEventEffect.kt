/*
 * Sends the chat-history navigation event through the view model's event channel.
 */
package com.oblelia.viewmodel.home

import com.oblelia.ui.home.HomeGoToChatHistoryNavigation

suspend fun sendEventEffect(homeViewModel: HomeViewModel) {
    homeViewModel.eventChannel.send(HomeGoToChatHistoryNavigation.instance)
}
