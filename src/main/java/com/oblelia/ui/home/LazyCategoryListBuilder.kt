/*
 * Adds explore category rows to a lazy list, using paging items, the sample explore state and
 * fixed handler objects.
 */
package com.oblelia.ui.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import com.google.android.gms.internal.measurement.f5_2
import com.oblelia.ui.explore.ExploreSuccessState

internal class LazyCategoryListBuilder(
    private val lazyCategoryPagingItems: LazyPagingItems<ExploreCategoryPagingItem>,
    private val sampleExploreBotsUiState: ExploreSuccessState,
) : (LazyListScope) -> Unit {
    // Adds the explore category items to the list, fed by the sample state.
    override fun invoke(param: LazyListScope) {
        // The sample state is wrapped in a provider. The selector passed here always returns
        // false, and the item and category handlers are shared instances.
        f5_2.B(
            param,
            SampleExploreBotsProvider(sampleExploreBotsUiState),
            StateSelector.AlwaysFalse,
            lazyCategoryPagingItems,
            HomeEventHandler.ItemAction,
            HomeEventHandler.CategoryAction
        )
    }
}
