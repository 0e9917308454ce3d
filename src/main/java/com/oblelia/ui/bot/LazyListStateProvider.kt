/*
 * Reads the list state's first visible item index anew on every call and returns it boxed as Any.
 */
package com.oblelia.ui.bot

import androidx.compose.foundation.lazy.LazyListState
import app.functions.Function0

internal class LazyListStateProvider(
    private val lazyListState: LazyListState,
) : Function0<Any> {
    override fun invoke(): Any = lazyListState.firstVisibleItemIndex
}
