/*
 * Emits Unit into sharedState.sharedFlow, suspending until emission completes.
 */
package com.oblelia.util

class EmitUnitContinuationAlt(private val sharedState: SharedStateFlow) {
    suspend fun run() {
        sharedState.sharedFlow.emit(Unit)
    }
}
