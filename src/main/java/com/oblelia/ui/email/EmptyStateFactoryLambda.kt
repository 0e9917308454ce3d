/*
 * Creates fresh MutableState<String?> holders for form fields, with two shared factory instances
 * selecting an empty-string or null starting value.
 */
package com.oblelia.ui.email

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

internal class EmptyStateFactoryLambda(val kind: Int) : () -> MutableState<String?> {
    companion object {
        val EMPTY_STRING_STATE = EmptyStateFactoryLambda(0)
        val NULL_STRING_STATE = EmptyStateFactoryLambda(1)
    }

    // Kind 0 creates a state holding "", any other kind one holding null.
    override fun invoke(): MutableState<String?> {
        // Structural equality means writing an equal string does not count as a change.
        val policy = structuralEqualityPolicy<String?>()
        return when (kind) {
            0 -> mutableStateOf("", policy)
            else -> mutableStateOf(null, policy)
        }
    }
}
