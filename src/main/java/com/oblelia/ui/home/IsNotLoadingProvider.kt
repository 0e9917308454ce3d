/*
 * Returns true whenever the current state's status is not loading.
 */
package com.oblelia.ui.home

internal class IsNotLoadingProvider(private val loadedStateProvider: () -> LoadedHomeUiState) :
    () -> Boolean {
    override fun invoke(): Boolean = !loadedStateProvider().status.isLoading
}
