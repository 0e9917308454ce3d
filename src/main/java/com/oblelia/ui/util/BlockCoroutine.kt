package com.oblelia.ui.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The block gets CoroutineScope as its receiver, so it can call that type's members directly.
 */
suspend fun BlockCoroutine(block: suspend CoroutineScope.() -> Unit) {
    withContext(Dispatchers.Main.immediate, block)
}
