/*
 * Logs out on the server, clears the chats cache while holding the repository's lock, then logs
 * out locally; a throw skips later steps.
 */
package com.oblelia.viewmodel.settings

import com.oblelia.data.repository.ChatsRepositoryImpl

internal class ClearCacheCoroutine(
    private val viewModel: SettingsViewModel,
) {
    suspend operator fun invoke() {
        viewModel.logoutRepository.logoutFromServer()
        val chatsRepository = viewModel.chatsRepository as ChatsRepositoryImpl
        synchronized(chatsRepository) {
            chatsRepository.clearCache()
        }
        viewModel.logoutRepository.logout()
    }
}
