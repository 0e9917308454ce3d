package com.oblelia.viewmodel.multiplayernux

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Returns a function that dispatches [NuxViewModel.sendMessageEvent] with the given [message].
 */
fun NuxViewModel.onMessageClicked(): (String) -> Unit =
    { message ->
        viewModelScope.launch {
            // Each click launches its own coroutine, which is cancelled along with viewModelScope.
            sendMessageEvent(message)
        }
    }
