package com.oblelia.ui.util

import kotlin.jvm.internal.c0_2

/**
 * delayMillis is passed through unchanged; zero or negative values get no special handling here.
 */
suspend fun DelayCoroutine(delayMillis: Long) {
    c0_2.i(delayMillis)
}
