package com.oblelia.ui.explore

import androidx.compose.foundation.lazy.LazyListState as p0_2

/**
 * Reads the first visible index each time it is invoked, not once when it is built.
 */
class ExploreListStateLambda(
    private val lazyListState: p0_2
) : () -> Any? {
    override fun invoke(): Any? = lazyListState.firstVisibleItemIndex
}
