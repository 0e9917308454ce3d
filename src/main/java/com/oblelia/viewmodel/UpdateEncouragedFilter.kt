package com.oblelia.viewmodel

import com.oblelia.data.model.versioncheck.OutdatedClientState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters update events to only emit when update is encouraged.
 */
class UpdateEncouragedFilter(private val upstream: FlowCollector<OutdatedClientState>) : FlowCollector<OutdatedClientState> {
    override suspend fun emit(value: OutdatedClientState) {
        // Every other status is dropped, so downstream sees only encouraged updates.
        if (value == OutdatedClientState.UPDATE_ENCOURAGED) upstream.emit(value)
    }
}
