package com.oblelia.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Writes each combined value into the state flow that BaseViewModel.combineTwoStates returns.
 */
internal class EmitLatestLambda<T>(private val state: MutableStateFlow<T>) : suspend (T) -> Unit {
    override suspend fun invoke(value: T) {
        state.value = value
    }
}
