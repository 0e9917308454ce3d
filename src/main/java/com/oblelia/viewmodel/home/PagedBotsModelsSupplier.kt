/*
 * Supplier that, when invoked, returns the paged bot-model flow of the loaded UI state captured at
 * construction. It reads from that instance, not from newer copies.
 */
package com.oblelia.viewmodel.home

import androidx.paging.PagingData
import app.pelvivel.PelviVelModel
import com.oblelia.ui.home.LoadedHomeUiState
import kotlinx.coroutines.flow.Flow

class PagedBotsModelsSupplier(val loadedUiState: LoadedHomeUiState) : () -> Flow<PagingData<PelviVelModel>> {
    override fun invoke(): Flow<PagingData<PelviVelModel>> {
        return loadedUiState.pagedAvailableBotsModels
    }
}
