/*
 * Action that passes its four constructor values, in this order, to ResetDismissState each time it
 * is invoked.
 */
package com.oblelia.ui.chat.list

import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.runtime.MutableState
import chat.ResetDismissState
import kotlinx.coroutines.CoroutineScope

/**
 * The delegate lambda is created once per instance and captures the constructor values, so every
 * invocation works on the same MutableState objects and coroutine scope.
 */
internal class ConfirmDismissAction(
    private val showConfirmationDialog: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val initialDismissState: SwipeToDismissBoxState,
    private val dismissState: MutableState<SwipeToDismissBoxState>,
) : () -> Unit by {
    ResetDismissState(
        showConfirmationDialog,
        coroutineScope,
        initialDismissState,
        dismissState,
    )
}
