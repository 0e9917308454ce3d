package com.oblelia.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import update.UpdateStatus

/**
 * Filters update events to only emit when update is encouraged.
 */
class UpdateEncouragedFilter(private val upstream: FlowCollector<UpdateStatus>) : FlowCollector<UpdateStatus> {
    override suspend fun emit(value: UpdateStatus) {
        // Every other status is dropped, so downstream sees only encouraged updates.
        if (value == UpdateStatus.UPDATE_ENCOURAGED) upstream.emit(value)
    }
}
