/*
 * Filters outdated-client states. Only UPDATE_REQUIRED is passed downstream; every other value,
 * null included, is dropped without any emission.
 */
package com.oblelia.viewmodel

import com.oblelia.data.model.versioncheck.OutdatedClientState
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateRequiredCollector(
    private val downstream: FlowCollector<OutdatedClientState?>,
) : FlowCollector<OutdatedClientState?> {
    override suspend fun emit(value: OutdatedClientState?) {
        if (value == OutdatedClientState.UPDATE_REQUIRED) {
            downstream.emit(value)
        }
    }
}
