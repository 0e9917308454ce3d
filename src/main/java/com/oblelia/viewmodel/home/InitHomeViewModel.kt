/*
 * Triggers a network refresh of the available-bots repository and passes a caller label.
 */
package com.oblelia.viewmodel.home

suspend fun initHomeViewModel(homeViewModel: HomeViewModel) {
    homeViewModel.availableBotsRepository.refreshFromNetwork("homeViewModelInit")
}
