package com.oblelia.viewmodel.chat

suspend fun ChatViewModel.handleDeepLink(link: String) {
    val info = navigationUseCase.getDeepLinkInfo(link)
    // Only the first value of the deep-link info, the destination, is used.
    navEventChannel.send(NavigationRequest(info.first as com.oblelia.navigation.NavigationDestination))
}
