/*
 * Returns chatList of the provided state; any value that is not a LoadedHomeUiState makes the cast
 * throw.
 */
package com.oblelia.ui.home

class ChatListProvider(
    private val loadedStateProvider: () -> Any,
) : () -> Any {
    override fun invoke(): Any {
        return (loadedStateProvider() as LoadedHomeUiState).chatList
    }
}
