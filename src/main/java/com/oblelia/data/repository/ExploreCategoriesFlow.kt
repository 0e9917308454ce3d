/*
 * Handles the result of loading explore categories. On success it rebuilds the repository's
 * category map keyed by id, drops pagers whose category id has gone, and emits the id list with
 * the first id as the default selection. On failure it logs the error and emits an empty list with
 * an empty id.
 */
package com.oblelia.data.repository

import com.oblelia.data.model.logging.AppLogger
import logging.logError
import poe.graphql.ExploreBotsCategoryObjectsData
import kotlinx.coroutines.flow.FlowCollector

internal class ExploreCategoriesFlow(val upstream:
    FlowCollector<Pair<List<String>, String>>, val repository: ExploreBotsRepositoryImpl) :
    FlowCollector<Result<ExploreBotsCategoryObjectsData>> {
    override suspend fun emit(
        value: Result<ExploreBotsCategoryObjectsData>
    ) {
        val result =
            value.fold({ data ->
                repository.categories.value =
                    data.exploreBotsCategoryObjects.associate { category ->
                        category.id to
                            ExploreBotsCategory(
                                category.id,
                                category.categoryName,
                                category.translatedDescriptiveCategoryName
                            )
                    }

                val categoryNames = data.exploreBotsCategoryObjects.map { category -> category.id }
                // The pager map is locked on itself, so other code that synchronizes on the same
                // map cannot see a half-pruned key set.
                synchronized(repository.pagersByCategory) {
                    // retainAll on the keys view also removes the matching pager entries from the
                    // map.
                    repository.pagersByCategory.keys.retainAll { categoryName ->
                        categoryName in categoryNames
                    }
                }

                // For ids ["a", "b"] this gives (["a", "b"], "a"), and for no categories it gives
                // an empty list with "".
                categoryNames to (categoryNames.firstOrNull() ?: "")
            }) { e ->
                AppLogger.logError("ExploreBotsRepository", "Error loading categories for bots", e)
                listOf<String>() to ""
            }
        upstream.emit(result)
    }
}
