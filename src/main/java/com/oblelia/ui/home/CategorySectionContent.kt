/*
 * Composable lambda object that renders one category section of bots by handing its stored state
 * and callbacks to ItemNodeAdapter.CategorySection. This lets the section be passed around as a
 * plain composable function value.
 */
package com.oblelia.ui.home

import androidx.compose.runtime.Composable
import com.google.android.gms.internal.measurement.ItemNodeAdapter
import kotlinx.coroutines.flow.StateFlow

internal class CategorySectionContent(
    private val botList: StateFlow<List<MainBot>>?,
    private val category: String?,
    private val translatedCategory: String?,
    private val categoryIndex: Int,
    private val homeScreenHasScrolledProvider: () -> Boolean,
    private val onExploreBotsEvent: (ExploreBotsEvent) -> Unit,
    private val onHomeEvent: (HomeEvent) -> Unit,
) : @Composable() () -> Unit {
    @Composable()
    @Override()
    public override fun invoke() {
        // Arguments go by position, so their order must match CategorySection's parameters;
        // botList and category may be null.
        ItemNodeAdapter.CategorySection(botList, category, translatedCategory, categoryIndex, homeScreenHasScrolledProvider, onExploreBotsEvent, onHomeEvent)
    }
}
