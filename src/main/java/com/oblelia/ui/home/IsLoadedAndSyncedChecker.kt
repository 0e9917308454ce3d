/*
 * True only when the state is both loaded and synced; if it is loaded, the provider is called a
 * second time.
 */
package com.oblelia.ui.home

internal class IsLoadedAndSyncedChecker(
    private val loadedStateProvider: () -> LoadedHomeUiState,
) : () -> Boolean {
    override fun invoke(): Boolean =
        loadedStateProvider().isLoaded && loadedStateProvider().isSynced
}
