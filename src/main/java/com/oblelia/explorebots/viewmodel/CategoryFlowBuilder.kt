/*
 * Builds the loaded explore state for one category and publishes it to the view model's uiState.
 * It takes the category list and default id from the pair and picks the active category. It
 * creates a cached item flow for that category and a separate four-item pager over all categories,
 * which is turned into category rows. The filter map is copied into the new state.
 */
package com.oblelia.explorebots.viewmodel

import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.oblelia.data.repository.ExploreBotsPagerFactory
import com.oblelia.data.repository.ExploreBotsRepositoryImpl
import com.oblelia.ui.explore.ExploreLoadedState
import androidx.paging.cachedIn as cacheIn
import kotlinx.coroutines.CoroutineScope
import java.util.LinkedHashMap

class CategoryFlowBuilder(
    private val viewModel: ExploreBotsListViewModel,
    private val coroutineScope: CoroutineScope
) : suspend (Pair<*, *>, Map<String, Any?>) -> Unit {
    override suspend fun invoke(
        categoryData: Pair<*, *>,
        filters: Map<String, Any?>
    ): Unit {
        // Precondition: the pair's first value must be a List<String>. The second value must be a
        // String whenever categoryArg is null or blank, or the cast fails.
        val categories = categoryData.first as List<String>
        // A non-blank categoryArg wins. For example, null or "  " falls back to the pair's second
        // value.
        val categoryId = viewModel.categoryArg?.takeIf { it.isNotBlank() } ?: categoryData.second as String
        val uiFilters = viewModel.uiState
        val repository = viewModel.repository as ExploreBotsRepositoryImpl
        val paging = repository.getPagerForCategory(categoryId).categoryBotItems()
            .cacheIn(coroutineScope)
        val pager = Pager(
            PagingConfig(pageSize = 4, enablePlaceholders = false), null,
                InvalidatingPagingSourceFactory(
                    ExploreBotsPagerFactory(
                        repository,
                        categories
                    )
                ).also {
                    // The factory is stored as a key in repository.refreshables. Calling
                    // invalidate() on an InvalidatingPagingSourceFactory ends its current paging
                    // sources so the pager reloads.
                    repository.refreshables[it] = ""
                }
        ).flow.cacheIn(repository.scope)
        val appliedFilters = pager.categoryRows(coroutineScope)
            .cacheIn(coroutineScope)
        // The copy keeps insertion order and stops later changes to the caller's map from reaching
        // the published state.
        val map = LinkedHashMap(filters)
        uiFilters.value = (
            ExploreLoadedState(paging,
                appliedFilters,
                categories,
                categoryId,
                map)
        )
    }
}
