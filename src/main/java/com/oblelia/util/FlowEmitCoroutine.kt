/*
 * Replaces the flow's current value; an equal value does not notify collectors.
 */
package com.oblelia.util

import kotlinx.coroutines.flow.MutableStateFlow

suspend fun <T> FlowEmitCoroutine(result: MutableStateFlow<T>, value: T) {
    result.value = value
}
