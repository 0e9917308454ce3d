package com.oblelia.data.repository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * Counts the calls in flight that it tracks; awaitIdle suspends until none is running.
 */
class PendingFlag {
    private val running = MutableStateFlow(0)

    suspend fun <T> track(block: suspend () -> T): T {
        running.update { it + 1 }
        try {
            return block()
        } finally {
            running.update { it - 1 }
        }
    }

    suspend fun awaitIdle() {
        running.first { it == 0 }
    }
}
