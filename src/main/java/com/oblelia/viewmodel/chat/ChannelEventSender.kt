/*
 * Queues a request for the settings destination on the navigation event channel.
 */
package com.oblelia.viewmodel.chat

import com.oblelia.navigation.SettingsGraphNavigation

internal suspend fun ChatViewModel.sendSettingsNavigation() {
    navEventChannel.send(
        NavigationRequest(
            SettingsGraphNavigation.settings
        )
    )
}
