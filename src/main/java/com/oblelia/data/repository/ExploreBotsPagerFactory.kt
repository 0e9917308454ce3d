package com.oblelia.data.repository

import com.oblelia.data.model.chat.IndexedPagingSource
import com.oblelia.data.model.chat.LoadDataResult

/**
 * Creates the pager over [categories]; each load also prepares pagers for
 * up to four categories following the last loaded one.
 */
class ExploreBotsPagerFactory(
    private val repository: ExploreBotsRepositoryImpl,
    private val categories: List<String>
) : () -> Any {

    override fun invoke(): Any {
        return IndexedPagingSource(
            "ExploreBotsRepository:getPagerForCategoriesToBots",
            4,
            LoadCategoryPage(repository)
        ) { paging: Pair<String, *>? ->
            // without a category from the key, continue after the first pending category
            val lastCategory = paging?.first ?: repository.pendingCategories.firstOrNull()?.first
            // A null or unlisted category gives -1, so the window then starts at the first
            // category.
            val categoryIndex = categories.indexOf(lastCategory)
            // At most four categories follow; with ten categories and index 2, this takes indices
            // 3 through 6, fewer near the end.
            val nextCategories = categories.subList(categoryIndex + 1, minOf(categoryIndex + 5, categories.size))
            val pagers = nextCategories.map { Pair(it, repository.getPagerForCategory(it)) }
            com.google.android.gms.internal.measurement.w4_2.q(repository.pendingCategories, pagers, CategoryPairSelector.BY_CATEGORY)
            LoadDataResult(true)
        }
    }
}
