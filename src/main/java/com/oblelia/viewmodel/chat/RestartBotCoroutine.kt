/*
 * Restarts bot update collection for the given bot name, cancelling any earlier job held in
 * scrollJob first.
 */
package com.oblelia.viewmodel.chat

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun ChatViewModel.restartBot(botName: String) {
    scrollJob?.cancel()
    scrollJob = viewModelScope.launch {
        collectBotUpdates(
            botName
        )
    }
}
