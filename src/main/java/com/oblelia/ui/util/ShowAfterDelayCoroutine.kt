package com.oblelia.ui.util

import androidx.compose.runtime.u1_2
import kotlin.jvm.internal.c0_2

/**
 * show becomes true only after c0_2.i returns; if it throws, show keeps its previous value.
 */
suspend fun ShowAfterDelayCoroutine(delayMillis: Long, show: u1_2<Boolean>) {
    c0_2.i(delayMillis)
    show.value = true
}
