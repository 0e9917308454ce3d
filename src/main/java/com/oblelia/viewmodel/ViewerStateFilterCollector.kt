/*
 * Maps each incoming ViewerStateModel to its outdatedClientState and emits it downstream as is,
 * null included. Every model produces exactly one emission.
 */
package com.oblelia.viewmodel

import com.oblelia.data.model.versioncheck.OutdatedClientState
import com.oblelia.data.repository.ViewerStateModel
import kotlinx.coroutines.flow.FlowCollector

class ViewerStateFilterCollector(
    private val downstream: FlowCollector<OutdatedClientState?>,
) : FlowCollector<ViewerStateModel> {
    override suspend fun emit(value: ViewerStateModel) {
        downstream.emit(value.outdatedClientState)
    }
}
