/*
 * Suspends the caller for delayMillis without blocking its thread; zero or negative values return
 * at once.
 */
package com.oblelia.ui.util

import kotlinx.coroutines.delay

suspend fun DelayCoroutine(delayMillis: Long) {
    delay(delayMillis)
}
