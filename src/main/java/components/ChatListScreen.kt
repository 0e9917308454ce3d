/*
 * Builds the chat history screen and each of its rows. ChatListScreen places a top bar and the
 * paged list in a Scaffold, and both are supplied by lambda objects built from the screen's
 * arguments. Each ChatItem links a swipe-to-dismiss row to a confirmation dialog. The swipe
 * callback holds the dialog's saveable flag, and the dialog is shown while that flag is true. Both
 * dialog buttons receive the coroutine scope and both swipe-state holders, so they act on the row
 * after it was swiped.
 */
package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.paging.PagingData
import com.oblelia.R
import com.oblelia.data.model.chat.ChatItemModel
import com.oblelia.ui.bot.PelviVelState
import com.oblelia.ui.chat.list.BotChatEvent
import com.oblelia.ui.chat.list.ChatItemDismissAction
import com.oblelia.ui.chat.list.ChatItemResetStateAction
import com.oblelia.ui.chat.list.ChatItemSwipeBackground
import com.oblelia.ui.chat.list.ChatListBackLambda
import com.oblelia.ui.chat.list.ChatListContentLambda2
import com.oblelia.ui.chat.list.ChatListItem
import com.oblelia.ui.chat.list.ChatTopBar
import com.oblelia.ui.chat.list.ConfirmationDialogStateFactory
import com.oblelia.ui.chat.list.SwipeDismissLambda
import kotlinx.coroutines.flow.Flow

/**
 * The chat history (ChatListRoute, ChatListScreenLambda): its top bar with back over the chats of
 * [chatItemsFlowProvider]'s flow.
 */
@Composable
fun ChatListScreen(
    chatItemsFlowProvider: () -> Flow<PagingData<ChatItemModel>>,
    pelviVelState: PelviVelState?,
    onChatListEvent: (ChatListItem) -> Unit,
    onBack: () -> Unit,
) {
    // The Scaffold's inner padding is applied to the Box, so the list starts below the top bar
    // instead of underneath it.
    Scaffold(topBar = { ChatListBackLambda(onBack)() }) { padding ->
        Box(Modifier.padding(padding)) { ChatListContentLambda2(pelviVelState, chatItemsFlowProvider, onChatListEvent)() }
    }
}

/** The history's top bar (ChatListBackLambda): ChatTopBar on the surface colour, with back. */
@Composable
fun ChatListTopBar(onBack: () -> Unit) = ChatTopBar(MaterialTheme.colorScheme.surface, onBack)

/**
 * One chat of the history: the bot, and the chat's last message or title. A tap opens the chat; a
 * swipe from the end asks to delete it, and the confirmed dialog sends ChatItemDismissAction's
 * event, a dismissed one puts the row back.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChatItem(
    chatItem: ChatItemModel,
    onChatListEvent: (ChatListItem) -> Unit,
    isFirst: Boolean,
    botFilterActiveProvider: () -> Boolean,
) {
    // rememberSaveable keeps the dialog's open flag across configuration changes.
    // ConfirmationDialogStateFactory supplies its first value.
    val showConfirmationDialog = rememberSaveable(init = ConfirmationDialogStateFactory)
    val coroutineScope = rememberCoroutineScope()
    // A swipe's requested change goes through SwipeDismissLambda, which holds the dialog flag,
    // before the row settles.
    val initialDismissState = rememberSwipeToDismissBoxState(confirmValueChange = SwipeDismissLambda(showConfirmationDialog))
    // The swipe state is kept in a mutable holder next to the first state. The reset and dismiss
    // actions below receive both.
    val dismissState = remember { mutableStateOf(initialDismissState) }
    // Only the end-to-start swipe is enabled. The row and ChatItemSwipeBackground read the state
    // from the holder, so they use whichever state it currently holds.
    SwipeToDismissBox(dismissState.value, ChatItemSwipeBackground(dismissState), Modifier.testTag("chatItem"), enableDismissFromStartToEnd = false) {
        // An empty last message falls back to the title: "" with the title "Trip" shows "Trip".
        // Either text is cut to one line.
        ListItem(
            headlineContent = { Text(chatItem.displayName) },
            supportingContent = { Text(chatItem.latestMessageText.ifEmpty { chatItem.title }, maxLines = 1) },
            modifier = Modifier.clickable {
                // The tap sends the bot's display name, the chat id and the last interaction time
                // as one BotChatEvent.
                onChatListEvent(BotChatEvent(chatItem.displayName, chatItem.chatId, chatItem.lastInteractionTime.time))
            },
        )
    }
    // The dialog exists in the composition only while the saved flag is true.
    if (showConfirmationDialog.value) {
        // One action object serves both onDismissRequest and Cancel, so tapping outside the dialog
        // and pressing Cancel behave the same.
        val onDismiss = ChatItemResetStateAction(showConfirmationDialog, coroutineScope, initialDismissState, dismissState)
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(ChatItemDismissAction(onChatListEvent, chatItem, showConfirmationDialog, coroutineScope, initialDismissState, dismissState)) {
                    Text(stringResource(R.string.delete))
                }
            },
            dismissButton = { TextButton(onDismiss) { Text(stringResource(android.R.string.cancel)) } },
        )
    }
}
