package com.oblelia.ui.home

import androidx.compose.foundation.lazy.LazyListState

class FirstVisibleIndexProvider(val listState: LazyListState) : () -> Boolean {
    /**
     * Reads listState on each call, so the result reflects the list at call time.
     */
    override operator fun invoke(): Boolean {
        // True once the list is scrolled past its first item.
        return listState.firstVisibleItemIndex > 0
    }

}
