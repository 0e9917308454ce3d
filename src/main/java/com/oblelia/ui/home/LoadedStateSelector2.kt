/*
 * Returns the selected bot from the loaded home state, read fresh on each call.
 */
package com.oblelia.ui.home

class LoadedStateSelector2(
    private val loadedStateProvider: () -> LoadedHomeUiState
) : () -> Any? {
    override fun invoke(): Any? {
        return loadedStateProvider.invoke().selectedBot
    }
}
