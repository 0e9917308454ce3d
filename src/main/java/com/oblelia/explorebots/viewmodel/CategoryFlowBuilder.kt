package com.oblelia.explorebots.viewmodel

import androidx.datastore.core.b0_2
import androidx.paging.c4_2
import androidx.paging.d1_2
import androidx.paging.d4_2
import androidx.paging.w2_2
import com.google.firebase.sessions.g0_2
import com.oblelia.data.repository.ExploreBotsPagerFactory
import com.oblelia.data.repository.ExploreBotsRepositoryImpl
import com.oblelia.ui.explore.ExploreLoadedState
import extensions.cacheIn
import kotlinx.coroutines.CoroutineScope
import java.util.LinkedHashMap

class CategoryFlowBuilder(
    private val viewModel: ExploreBotsListViewModel,
    private val coroutineScope: CoroutineScope
) : suspend (Pair<*, *>, Map<Any?, Any?>) -> Unit {
    override suspend fun invoke(
        categoryData: Pair<*, *>,
        filters: Map<Any?, Any?>
    ): Unit {
        // Throws if categoryData does not hold a list and a string in this order.
        val categories = categoryData.first as List<Any>
        // A non-blank category argument takes priority. A null or blank one falls back to the id
        // in categoryData.
        val categoryId = viewModel.categoryArg?.takeIf { it.isNotBlank() } ?: categoryData.second as String
        val uiFilters = viewModel.uiState
        val repository = viewModel.repository as ExploreBotsRepositoryImpl
        // Shared in the caller's scope, while the pager below is shared in the repository's scope
        // and can outlive it.
        val paging = b0_2(repository.getPagerForCategory(categoryId), 13)
            .cacheIn(coroutineScope)
        val pager = w2_2(
            c4_2(
                d1_2(
                    ExploreBotsPagerFactory(
                        repository,
                        categories
                    )
                ).also {
                    // Registering the source in refreshables lets the repository reach it after
                    // this call returns.
                    repository.refreshables[it] = ""
                }, null
            ), null,
            d4_2(4, 0, 0, 58)
        ).f.cacheIn(repository.scope)
        val appliedFilters = g0_2(pager, 7, coroutineScope)
            .cacheIn(coroutineScope)
        // The copy keeps the key order, and later changes to the passed-in map leave the state as
        // it is.
        val map = LinkedHashMap(filters)
        uiFilters.k(
            ExploreLoadedState(paging,
                appliedFilters,
                categories,
                categoryId,
                map)
        )
    }
}
