/*
 * Applies a chat item's warning state in a child coroutine, and returns only after that coroutine
 * finishes.
 */
package com.oblelia.viewmodel.home

import com.oblelia.data.repository.ChatItem
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal suspend fun HomeViewModel.handleChatItem(item: ChatItem) {
    coroutineScope {
        launch { applyWarningState(item) }
    }
}
