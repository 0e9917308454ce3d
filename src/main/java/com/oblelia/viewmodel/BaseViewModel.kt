package com.oblelia.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Base ViewModel with UI effect channel for one-time events.
 */
abstract class BaseViewModel : ViewModel() {

    /**
     * Returns the state flow of this ViewModel; unsupported unless a subclass
     * overrides it.
     */
    open fun defaultState(): StateFlow<Any?> { throw UnsupportedOperationException() }

    // region UI Side Effects (one-shot)
    // Channel for consumable effects
    val uiEffectChannel = Channel<Any?>()
    /**
     * receiveAsFlow hands each effect to only one collector, so effects are consumed once and not
     * replayed.
     */
    val uiEffects = uiEffectChannel.receiveAsFlow()

    fun emitUiEffect(effect: Any?) {
        // The channel has no buffer, so send suspends until a collector takes the effect;
        // launching keeps callers from waiting.
        viewModelScope.launch { uiEffectChannel.send(effect) }
    }

    /**
     * Combine three StateFlows into a single StateFlow by applying a
     * combination function whenever any of the source flows emits.
     */
    fun <A, B, C, D> combineStates(
        first: StateFlow<A>,
        second: StateFlow<B>,
        third: StateFlow<C>,
        transform: (A, B, C) -> D
    ): StateFlow<D> {
        // Seeded at once from current values, so the returned flow has a valid value before the
        // collector first runs.
        val mv = MutableStateFlow(transform.invoke(first.value, second.value, third.value))
        combine(first, second, third) { a, b, c ->
            transform.invoke(a, b, c)
        }.onEach { mv.value = it }
            .launchIn(viewModelScope)
        // Collection runs in viewModelScope and stops when the ViewModel is cleared.
        return mv.asStateFlow()
    }

    /**
     * Combine two StateFlows into a single StateFlow by providing a
     * combination function that is invoked when either of the source flows
     * emits.
     */
    fun <A, B, C> combineTwoStates(
        first: MutableStateFlow<A>,
        second: MutableStateFlow<B>,
        transform: (A, B) -> C
    ): StateFlow<C> {
        // Same pattern as combineStates, with two sources.
        val mv = MutableStateFlow(transform.invoke(first.value, second.value))
        combine(first, second) { a, b ->
            transform.invoke(a, b)
        }.onEach(EmitLatestLambda(mv))
            .launchIn(viewModelScope)
        return mv.asStateFlow()
    }
}
