/*
 * Returns the mention text in the chat input of the loaded home state, read fresh on each call.
 */
package com.oblelia.ui.home

class ChatStateSelector(private val loadedStateProvider: () -> LoadedHomeUiState) : () -> String? {
    override fun invoke(): String? {
        return loadedStateProvider.invoke().chatInputState.mention.text
    }
}
