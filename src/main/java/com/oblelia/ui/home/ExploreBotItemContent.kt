/*
 * Renders one category row of a lazy list. For the given index it reads the paging pair of
 * category key and bot flow, looks the key up in the success state's translation map, and passes
 * bot, key, translated name and index to f5_2.q with the two callbacks. Nothing is composed for an
 * index whose pair is not loaded yet or whose key has no translation.
 */
package com.oblelia.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.paging.compose.LazyPagingItems
import com.google.android.gms.internal.measurement.f5_2
import com.oblelia.ui.explore.ExploreSuccessState
import com.oblelia.ui.explore.ExploreUiState
import kotlinx.coroutines.flow.Flow

/**
 * Composable lambda helper that renders an explore bot item based on index.
 */
internal class ExploreBotItemContent(
    private val lazyCategoryPagingItems: LazyPagingItems<Pair<String, Flow<*>>>,
    private val exploreBotsUiState: ExploreUiState,
    private val homeScreenHasScrolledProvider: () -> Boolean,
    private val onExploreBotsEvent: (ExploreBotsEvent) -> Unit,
    private val onHomeEvent: (HomeEvent) -> Unit
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(items: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var tempChanged = changed
        // When the caller leaves the index's flag bits unknown, the composer decides: a changed
        // index sets 0x20 and an equal one sets 0x10.
        if (tempChanged and 0x70 == 0) {
            tempChanged = tempChanged or if (composer.changed(index)) 0x20 else 0x10
        }
        // This skips only when the masked bits equal 0x90 and the composer is skipping. With
        // changed=0 and the same index, tempChanged is 0x10, and 0x10 and 0x2d1 gives 0x10, so the
        // item is rebuilt.
        if (tempChanged and 0x2d1 == 0x90 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val chatKey: Pair<String, Flow<*>>? = lazyCategoryPagingItems[index]
        val key = chatKey?.first
        // The cast requires the state to be ExploreSuccessState; any other state throws
        // ClassCastException here.
        val exploreBotsCategoryItem =
            (exploreBotsUiState as ExploreSuccessState).categoryToTranslatedCategoryMap[key]
        val translatedCategoryName = exploreBotsCategoryItem?.translatedCategoryName
        // The paging item is read a second time for its bot flow
        val bot = lazyCategoryPagingItems[index]?.second

        if (key != null && translatedCategoryName != null && bot != null) {
            // The index's flag bits move into the fourth argument's position; for example, 0x20
            // shl 6 is 0x800, so 0x808 is passed.
            f5_2.q(
                bot,
                key,
                translatedCategoryName,
                index,
                homeScreenHasScrolledProvider,
                onExploreBotsEvent,
                onHomeEvent,
                composer,
                tempChanged shl 0x6 and 0x1c00 or 0x8
            )
        }
    }
}
