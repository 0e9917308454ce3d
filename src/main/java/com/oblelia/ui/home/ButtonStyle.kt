/*
 * Returns the latest chat from the loaded home state, read fresh on each call.
 */
package com.oblelia.ui.home

class ButtonStyle(private val loadedStateProvider: () -> LoadedHomeUiState) : () -> Any? {
    override fun invoke(): Any? {
        return loadedStateProvider.invoke().latestChat
    }
}
