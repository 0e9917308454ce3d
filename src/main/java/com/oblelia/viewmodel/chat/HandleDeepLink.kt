package com.oblelia.viewmodel.chat

suspend fun ChatViewModel.handleDeepLink(link: String) {
    val info = navigationUseCase.getDeepLinkInfo(link)
    // Only the second value of the deep-link info is used.
    navEventChannel.send(NavigationRequest(info.second))
}
