/*
 * Runs block under lock and releases it once block returns or throws.
 */
package com.oblelia.util

import kotlinx.coroutines.sync.Mutex

class WithReentrantLockContinuation(
    private val lock: Mutex,
    private val block: suspend () -> Any?,
) {

    suspend fun run(): Any? {
        // Mutex is not reentrant, so relocking it inside block suspends indefinitely.
        lock.lock()
        try {
            return block()
        } finally {
            lock.unlock()
        }
    }

}
