/*
 * Emits the outdatedClientState of each ViewerStateModel downstream, null included. There is no
 * filtering, so each incoming model yields exactly one emission.
 */
package com.oblelia.viewmodel

import com.oblelia.data.model.versioncheck.OutdatedClientState
import com.oblelia.data.repository.ViewerStateModel
import kotlinx.coroutines.flow.FlowCollector

class ViewerStateForwardCollector(
    private val downstream: FlowCollector<OutdatedClientState?>,
) : FlowCollector<ViewerStateModel> {
    override suspend fun emit(value: ViewerStateModel) {
        downstream.emit(value.outdatedClientState)
    }
}
