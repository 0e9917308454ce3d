/*
 * Renders the categories as a filter chip row showing translated names, and routes chip clicks
 * through CategoryClickLambda, which turns a label back into its category key.
 */
package com.oblelia.ui.explore

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.oblelia.data.repository.ExploreBotsCategory
import components.FilterChipRow

@Composable
fun CategoryChipsComposable(
    modifier: Modifier,
    categories: List<String>,
    categoryToTranslatedCategoryMap: Map<String, ExploreBotsCategory>,
    selectedCategory: String,
    onExploreBotEvent: (ExploreBotEvent) -> Unit
) = FilterChipRow(modifier, 2, categories.map {
    // A key with no map entry is shown as itself.
    categoryToTranslatedCategoryMap[it]?.translatedCategoryName ?: it
}, categoryToTranslatedCategoryMap[selectedCategory]?.translatedCategoryName ?: selectedCategory,
    CategoryClickLambda(categoryToTranslatedCategoryMap, onExploreBotEvent))
