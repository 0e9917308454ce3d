/*
 * Wraps the initial work in coroutineScope, so it suspends until both launched coroutines complete
 * and rethrows a failure from either.
 */
package com.oblelia.viewmodel.home

import app.chat.MessagePointInfoFragment
import kotlinx.coroutines.coroutineScope

suspend fun processItemsFlow(
    homeViewModel: HomeViewModel,
    messagePointInfoFragment: MessagePointInfoFragment
) {
    coroutineScope {
        launchInitialWork(
            homeViewModel,
            messagePointInfoFragment
        )
    }
}
