/*
 * Adapts a flow of Result values to a nullable collector: successes pass through, and failures
 * arrive as null.
 */
package com.oblelia.viewmodel.chat

import kotlinx.coroutines.flow.FlowCollector

class ResultValueCollector<T>(private val downstream: FlowCollector<T?>): FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        downstream.emit(
            value.getOrNull()
        )
    }
}
