package com.oblelia.ui.home

import androidx.compose.foundation.lazy.LazyListState

class FirstVisibleIndexProvider(val listState: LazyListState) : () -> Int {
    /**
     * Reads listState on each call, so the result reflects the list at call time.
     */
    override operator fun invoke(): Int {
        return listState.c()
    }

}
