package com.oblelia.navigation

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

/**
 * Only the two companion instances exist because the constructor is private.
 */
internal class ConstantBooleanSupplier private constructor(
    private val value: Int
) : () -> Any {

    // Kind 0 creates a fresh mutable state holding false; any other kind yields true.
    override fun invoke(): Any = when (value) {
        0 -> mutableStateOf(false, structuralEqualityPolicy())
        else -> true
    }

    companion object {
        /**
         * Each call builds a new false state, so share this supplier, not one state.
         */
        val FALSE_DEFAULT = ConstantBooleanSupplier(0)
        val TRUE_CONSTANT = ConstantBooleanSupplier(1)
    }
}
