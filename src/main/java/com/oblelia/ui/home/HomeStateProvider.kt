/*
 * Returns homeState from the loaded UI state; any other provider result throws ClassCastException.
 */
package com.oblelia.ui.home

internal class HomeStateProvider(private val loadedStateProvider: () -> Any) : () -> Any? {
    override operator fun invoke(): Any? {
        return (loadedStateProvider() as LoadedHomeUiState).homeState
    }
}
