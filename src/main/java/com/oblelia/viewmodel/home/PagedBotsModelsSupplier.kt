package com.oblelia.viewmodel.home

import com.oblelia.ui.home.LoadedHomeUiState

/**
 * Returns pagedAvailableBotsModels of the state captured at construction, not of later states.
 */
class PagedBotsModelsSupplier(val loadedUiState: LoadedHomeUiState) : () -> Any? {
    override fun invoke(): Any? {
        return loadedUiState.pagedAvailableBotsModels
    }
}
