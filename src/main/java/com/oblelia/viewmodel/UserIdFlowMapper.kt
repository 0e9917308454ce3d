/*
 * Maps each ViewerStateModel to its uid and forwards it unchanged, null included, so a missing uid
 * still reaches the downstream collector.
 */
package com.oblelia.viewmodel

import com.oblelia.data.repository.ViewerStateModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Extracts the user ID from a ViewerStateModel.
 */
class UserIdFlowMapper(private val upstream: FlowCollector<Long?>) : FlowCollector<ViewerStateModel> {
    override suspend fun emit(value: ViewerStateModel) {
        val uid = value.uid
        return upstream.emit(uid)
    }
}
