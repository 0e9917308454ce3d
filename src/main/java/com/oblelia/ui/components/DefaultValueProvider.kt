/*
 * Enum of zero-argument factories, each returning an initial value when invoked: Unit, an int
 * state starting at Int.MAX_VALUE, a Boolean state starting at false, or a random UUID string.
 * Several constants share one branch and so give the same kind of value.
 */
package com.oblelia.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import java.util.UUID

enum class DefaultValueProvider(private val mode: Int) : Function0<Any?> {
    Passthrough(0),
    MaxIntProvider(1),
    FalseStateA(2),
    FalseStateB(3),
    UuidProviderA(4),
    FalseStateC(5),
    FalseStateD(6),
    MaxIntState(7),
    FalseStateE(8),
    NoOp(9),
    DefaultSupplier(10);

    /**
     * Each call builds a new object, so two calls on the same constant never share a state
     * instance, and each UUID constant gives a fresh random value per call.
     */
    override fun invoke(): Any? = when (this) {
        Passthrough -> Unit
        MaxIntProvider -> mutableIntStateOf(Int.MAX_VALUE)
        FalseStateA, FalseStateB, FalseStateC, FalseStateD, FalseStateE -> createState()
        UuidProviderA -> UUID.randomUUID().toString()
        MaxIntState -> mutableIntStateOf(Int.MAX_VALUE)
        NoOp -> Unit
        DefaultSupplier -> UUID.randomUUID().toString()
    }

    /**
     * With structural equality, writing a Boolean equal to the current one does not count as a
     * change.
     */
    private fun createState(): MutableState<Boolean> =
        mutableStateOf(false, structuralEqualityPolicy())
}
