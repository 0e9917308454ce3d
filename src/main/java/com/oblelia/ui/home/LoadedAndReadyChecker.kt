/*
 * True only for a non-null state that is both visible and ready; a null state gives false.
 */
package com.oblelia.ui.home

internal class LoadedAndReadyChecker(
    private val loadedStateProvider: () -> LoadedHomeUiState?,
) : () -> Boolean {
    override fun invoke(): Boolean = loadedStateProvider().let {
        it != null && it.isVisible && it.isReady()
    }
}
