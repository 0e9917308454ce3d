/*
 * Builds a lambda that reads latestChat from the state provider on each call rather than once.
 */
package com.oblelia.ui.home

private fun latestChatProvider(loadedStateProvider: () -> LoadedHomeUiState) = { loadedStateProvider().latestChat }
