/*
 * Passes on only LoadedHomeUiState values whose isReady is true. Unlike TypeFilteringCollector, a
 * null or any other type makes the cast throw.
 */
package com.oblelia.viewmodel.home

import com.oblelia.ui.home.LoadedHomeUiState
import kotlinx.coroutines.flow.FlowCollector

class FlagFilteringCollector(
    val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if ((value as LoadedHomeUiState).isReady) {
            downstream.emit(value)
        }
    }
}
