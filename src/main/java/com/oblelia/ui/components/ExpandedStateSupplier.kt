/*
 * Builds a new collapse state from the user's expanded flag, giving EXPANDED when it is true and
 * INITIAL otherwise; the flag is read once, so later changes do not reach the returned state.
 */
package com.oblelia.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

class ExpandedStateSupplier(
    private val userExpanded: MutableState<Boolean>,
) : () -> MutableState<CollapseState> {

    override fun invoke(): MutableState<CollapseState> =
        mutableStateOf(
            if (userExpanded.value) CollapseState.EXPANDED else CollapseState.INITIAL,
            structuralEqualityPolicy(),
        )
}
