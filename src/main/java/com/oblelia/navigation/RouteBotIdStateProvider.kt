/*
 * Creates a Compose mutable state seeded with the route's bot id and compared structurally; each
 * call returns a new state.
 */
package com.oblelia.navigation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

class RouteBotIdStateProvider(
    private val routeBotId: Long?
) : () -> MutableState<Long?> {
    override fun invoke(): MutableState<Long?> {
        return mutableStateOf(routeBotId, structuralEqualityPolicy())
    }
}
