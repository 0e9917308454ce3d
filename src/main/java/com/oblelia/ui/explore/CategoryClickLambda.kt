/*
 * Turns a clicked chip label into a CategoryEvent that carries the matching category key.
 */
package com.oblelia.ui.explore

import com.oblelia.data.repository.ExploreBotsCategory

class CategoryClickLambda(
    private val categoryToTranslatedCategoryMap: Map<String, ExploreBotsCategory>,
    private val onExploreBotEvent: (ExploreBotEvent) -> Unit
) : (String) -> Unit{
    override fun invoke(category: String) {
        // A translated name is mapped back to its category key when possible.
        onExploreBotEvent(
            CategoryEvent(
                if (category in categoryToTranslatedCategoryMap) category
                else categoryToTranslatedCategoryMap.filterValues {
                    it.translatedCategoryName == category
                }.keys.firstOrNull() ?: category
            )
        )
    }
}
