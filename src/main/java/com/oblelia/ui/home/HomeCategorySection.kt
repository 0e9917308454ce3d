/*
 * Packages one category's bot flow, its raw and translated names, its index and the event
 * callbacks, so they can be used as a no-argument composable.
 */
package com.oblelia.ui.home

import androidx.compose.runtime.Composable
import com.google.android.gms.internal.measurement.q
import kotlinx.coroutines.flow.Flow

/**
 * Holds the values fixed at construction time and reads nothing else.
 */
class HomeCategorySection(
    private val botList: Flow<*>,
    private val category: String,
    private val translatedCategory: String,
    private val categoryIndex: Int,
    private val homeScreenHasScrolledProvider: () -> Boolean,
    private val onExploreBotsEvent: (ExploreBotsEvent) -> Unit,
    private val onHomeEvent: (HomeEvent) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Every field is passed unchanged to q on each composition.
        q(
            botList = botList,
            category = category,
            translatedCategory = translatedCategory,
            categoryIndex = categoryIndex,
            homeScreenHasScrolledProvider = homeScreenHasScrolledProvider,
            onExploreBotsEvent = onExploreBotsEvent,
            onHomeEvent = onHomeEvent
        )
    }
}
