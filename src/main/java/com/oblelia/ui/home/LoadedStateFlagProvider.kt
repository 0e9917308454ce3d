/*
 * Returns the state's enabled flag, and false when the state is null.
 */
package com.oblelia.ui.home

internal class LoadedStateFlagProvider(
    private val loadedStateProvider: () -> LoadedHomeUiState?,
) : () -> Boolean {
    override fun invoke(): Boolean = loadedStateProvider()?.isEnabled ?: false
}
