/*
 * Zero-argument action that forwards the dialog flag, coroutine scope, initial dismiss state and
 * current dismiss state holder to ResetDismissState on each call.
 */
package com.oblelia.ui.chat.list

import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.runtime.MutableState
import chat.ResetDismissState
import kotlinx.coroutines.CoroutineScope

/**
 * Because the forwarding lambda is fixed at construction, the same four objects are passed on
 * every invocation.
 */
internal class ResetDismissStateAction(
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
