/*
 * Launches the network refresh and the details update as concurrent sibling coroutines in the
 * receiver scope, and returns without waiting for them.
 */
package com.oblelia.viewmodel.home

import app.chat.MessagePointInfoFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.launchInitialWork(
    homeViewModel: HomeViewModel,
    messagePointInfoFragment: MessagePointInfoFragment
) {
    launch {
        initHomeViewModel(homeViewModel)
    }
    launch {
        applyDetailsUpdate(
            homeViewModel,
            messagePointInfoFragment
        )
    }
}
