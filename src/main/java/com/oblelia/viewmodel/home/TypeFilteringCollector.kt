/*
 * Passes on only values that are LoadedHomeUiState, whether ready or not, and silently drops nulls
 * and every other type.
 */
package com.oblelia.viewmodel.home

import com.oblelia.ui.home.LoadedHomeUiState
import kotlinx.coroutines.flow.FlowCollector

class TypeFilteringCollector(
    val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is LoadedHomeUiState) {
            downstream.emit(value)
        }
    }
}
