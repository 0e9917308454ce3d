package com.oblelia.viewmodel.multiplayernux

import com.oblelia.data.model.logging.AppLogger
import kotlinx.coroutines.flow.FlowCollector
import logging.logError

/**
 * Function object that logs errors when collecting or processing user info updates.
 */
class UpdateErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<*>,
        e: Throwable,
    ) {
        // Only logs: the error is neither rethrown nor emitted to collector.
        AppLogger.logError("MultiplayerNux", "Updating user info for NUX failed with: ${e.message}", e)
    }
}
