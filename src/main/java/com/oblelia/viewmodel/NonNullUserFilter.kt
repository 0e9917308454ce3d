/*
 * Forwards a ViewerStateModel downstream only when its uid is set; models with a null uid are
 * dropped without any signal.
 */
package com.oblelia.viewmodel

import com.oblelia.data.repository.ViewerStateModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters ViewerStateModel to only pass non-null users.
 */
class NonNullUserFilter(private val upstream: FlowCollector<ViewerStateModel>) : FlowCollector<ViewerStateModel> {
    override suspend fun emit(value: ViewerStateModel) {
        if (value.uid != null) upstream.emit(value)
    }
}
