package chat

import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.oblelia.ui.chat.list.SwipeAction

/**
 * Ends a swipe on a chat row: closes its confirmation dialog, settles the row's swipe state back
 * and makes it the row's current dismiss state again.
 */
internal fun ResetDismissState(
    showConfirmationDialog: MutableState<SwipeAction?>,
    coroutineScope: CoroutineScope,
    initialDismissState: SwipeToDismissBoxState,
    dismissState: MutableState<SwipeToDismissBoxState>,
) {
    showConfirmationDialog.value = null
    coroutineScope.launch { initialDismissState.reset() }
    dismissState.value = initialDismissState
}
