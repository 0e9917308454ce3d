/*
 * Builds a lambda that reads selectedBot from the state provider on each call rather than once.
 */
package com.oblelia.ui.home

private fun selectedBotProvider(loadedStateProvider: () -> LoadedHomeUiState) = { loadedStateProvider().selectedBot }
