package com.oblelia.ui.util

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * show becomes true only after delay returns; if it throws, show keeps its previous value.
 */
suspend fun ShowAfterDelayCoroutine(delayMillis: Long, show: MutableState<Boolean>) {
    delay(delayMillis)
    show.value = true
}
