package com.oblelia.viewmodel.multiplayernux

import com.oblelia.ui.multiplayernux.TextValue

/**
 * Sends the provided [message] through the event channel.
 */
internal suspend fun NuxViewModel.sendMessageEvent(message: String) {
    // The message is wrapped unchanged, and empty strings are sent as well.
    eventChannel.send(TextValue(message))
}
