package chat

import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Ends a swipe on a chat row: closes its confirmation dialog, settles the row's swipe state back
 * and makes it the row's current dismiss state again.
 */
internal fun ResetDismissState(
    showConfirmationDialog: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    initialDismissState: SwipeToDismissBoxState,
    dismissStateDelegate: MutableState<SwipeToDismissBoxState>,
) {
    showConfirmationDialog.value = false
    coroutineScope.launch { initialDismissState.reset() }
    dismissStateDelegate.value = initialDismissState
}
