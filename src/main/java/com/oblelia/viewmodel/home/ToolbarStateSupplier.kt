/*
 * Supplier that returns the toolbar state of the loaded UI state captured at construction.
 */
package com.oblelia.viewmodel.home

import com.oblelia.ui.home.LoadedHomeUiState

class ToolbarStateSupplier(val loadedUiState: LoadedHomeUiState) : () -> Any? {
    override fun invoke(): Any? {
        return loadedUiState.toolbarState
    }
}
