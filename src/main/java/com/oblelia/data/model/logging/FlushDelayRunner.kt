/*
 * Waits five seconds, flushes logSender while holding its lock, then clears its isFlushScheduled
 * flag.
 */
package com.oblelia.data.model.logging

import kotlinx.coroutines.delay

class FlushDelayRunner(private val logSender: LogSender) {
  suspend fun runDelayedFlush() {
    delay(5000L)
    synchronized(logSender) {
      logSender.flush()
    }
    logSender.isFlushScheduled = false
  }
}
