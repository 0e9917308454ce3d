/*
 * A flow of Unit? backed by a replaying shared flow, so each collector gets the latest value
 * first. Built with true, it emits one Unit on the IO dispatcher right away, and collectors
 * arriving later still receive it.
 */
package com.oblelia.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.AbstractFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class SharedStateFlow(anotherFlow: Boolean) : AbstractFlow<Unit?>() {
    val scope = CoroutineScope(Dispatchers.IO)
    val sharedFlow = MutableSharedFlow<Unit?>(replay = 1)

    init {
        if (anotherFlow) {
            scope.launch { sharedFlow.emit(Unit) }
        }
    }

    override suspend fun collectSafely(collector: FlowCollector<Unit?>) {
        sharedFlow.collect(collector)
    }
}
