/*
 * Builds a lambda that reads horizontalSelectorBots from the state provider on each call rather
 * than once.
 */
package com.oblelia.ui.home

private fun horizontalSelectorBotsProvider(loadedStateProvider: () -> LoadedHomeUiState) = {
    loadedStateProvider().horizontalSelectorBots
}
