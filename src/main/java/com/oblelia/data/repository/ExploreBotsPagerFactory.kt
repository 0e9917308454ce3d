package com.oblelia.data.repository

import androidx.paging.PagingSource
import com.oblelia.data.model.chat.IndexedPagingSource
import com.oblelia.data.model.chat.LoadDataResult

/**
 * Creates the pager over [categories]; each load also prepares pagers for
 * up to four categories following the last loaded one.
 */
class ExploreBotsPagerFactory(
    private val repository: ExploreBotsRepositoryImpl,
    private val categories: List<String>
) : () -> PagingSource<Int, Any> {

    override fun invoke(): PagingSource<Int, Any> {
        return IndexedPagingSource(
            "ExploreBotsRepository:getPagerForCategoriesToBots",
            4,
            LoadCategoryPage(repository)
        ) { paging: Any? ->
            // without a category from the key, continue after the first pending category
            val lastCategory = (paging as Pair<*, *>?)?.first ?: (repository.pendingCategories.firstOrNull() as Pair<*, *>?)?.first
            // A null or unlisted category gives -1, so the window then starts at the first
            // category.
            val categoryIndex = categories.indexOf(lastCategory)
            // At most four categories follow; with ten categories and index 2, this takes indices
            // 3 through 6, fewer near the end.
            val nextCategories = categories.subList(categoryIndex + 1, minOf(categoryIndex + 5, categories.size))
            val pagers = nextCategories.map { Pair(it, repository.getPagerForCategory(it)) }
            pagers.filterTo(repository.pendingCategories) { pair -> repository.pendingCategories.none { CategoryPairSelector.BY_CATEGORY(it) == pair.first } }
            LoadDataResult(true)
        }
    }
}
