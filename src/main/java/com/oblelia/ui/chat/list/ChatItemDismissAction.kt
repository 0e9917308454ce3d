/*
 * Dismiss action for one chat row: on invocation it packs the row's chat and bot ids, a confirm
 * action and a reset action into a ChatListRangeItem, then sends that item to the list callback.
 */
package com.oblelia.ui.chat.list

import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.runtime.MutableState
import com.oblelia.data.model.chat.ChatItemModel
import kotlinx.coroutines.CoroutineScope

class ChatItemDismissAction(
  private val onChatListEvent: (ChatListItem) -> Unit,
  private val chatItem: ChatItemModel,
  private val showConfirmationDialog: MutableState<Boolean>,
  private val coroutineScope: CoroutineScope,
  private val initialDismissState: SwipeToDismissBoxState,
  private val dismissStateDelegate: MutableState<SwipeToDismissBoxState>,
) : () -> Unit {
  override fun invoke() {
    // Both actions get the same four holders, so whichever one runs acts on the same dialog flag
    // and the same dismiss-state slot.
    val item: ChatListItem =
      ChatListRangeItem(
        chatItem.chatId,
        chatItem.botId,
        ConfirmDismissAction(
          showConfirmationDialog = showConfirmationDialog,
          coroutineScope = coroutineScope,
          initialDismissState = initialDismissState,
          dismissState = dismissStateDelegate,
        ),
        ResetDismissStateAction(
          showConfirmationDialog = showConfirmationDialog,
          coroutineScope = coroutineScope,
          initialDismissState = initialDismissState,
          dismissState = dismissStateDelegate,
        ),
      )
    onChatListEvent(item)
  }
}
