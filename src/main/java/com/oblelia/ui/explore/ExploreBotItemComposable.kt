/*
 * Passes its arguments unchanged to ExploreBotItem; itemVisibleMap is keyed by item index and, as
 * ItemVisibilityCoroutine uses it, records which rows have already reported a render.
 */
package com.oblelia.ui.explore

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import composables.ExploreBotItem

@Composable
fun ExploreBotItemComposable(
    modifier: Modifier,
    exploreBotsData: ExploreBotsUiModel?,
    index: Int,
    lazyListState: LazyListState,
    itemVisibleMap: MutableMap<Int, Boolean>,
    onRender: () -> Unit,
    onImpression: (Long, Int, Float) -> Unit,
    onClick: () -> Unit
) = ExploreBotItem(modifier, exploreBotsData, index, lazyListState, itemVisibleMap, onRender, onImpression, onClick)
