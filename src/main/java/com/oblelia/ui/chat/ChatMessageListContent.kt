/*
 * Lays out the chat's message list as a LazyColumn filling the constraint box, with bottom padding
 * equal to the viewport height minus the latest human message's height, and overlays a
 * bottom-centre spacer while the latest message is still incomplete. Item content comes from
 * ChatListContent2, which receives the mutable height state, the viewport height and every list
 * input. The height state is keyed on the latest human message id, so a new message starts
 * unmeasured again.
 */
package com.oblelia.ui.chat

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.oblelia.data.repository.MessageModel
import com.oblelia.data.repository.isIncomplete
import com.oblelia.data.repository.isOptimistic
import androidx.compose.ui.platform.testTag
import com.oblelia.ui.components.buttons.ObjectHolder
import com.oblelia.util.VerticalListArrangement
import composables.ChatListSpacer
import kotlin.math.max

/**
 * The chat message list content
 */
@Composable
fun BoxWithConstraintsScope.ChatMessageListContent(
    latestHumanMessage: MessageModel?,
    messages: LazyPagingItems<MessageModel>,
    listState: LazyListState,
    latestMessage: MessageModel?,
    showLoading: Boolean,
    showError: Boolean,
    showLoadingAsSeparateItem: Boolean,
    listFooterItems: List<@Composable () -> Unit>,
    headerShown: ObjectHolder<Boolean>,
    chatHeader: @Composable () -> Unit,
    dirty: Int,
    onChatEvent: (ChatEvent) -> Unit,
    latestNonBotMessageIndex: Int,
    showSelectionBar: Boolean,
    selectedMessages: Set<MessageModel>,
    pelviVelStateProvider: () -> Any,
    videoPlayerUiStateProvider: () -> Any,
    onAttachExistingAttachment: (ChatEvent) -> Unit,
    dirty1: Int,
    selectionState: ChatMessageState,
    chatFooter: @Composable () -> Unit
) {
    val latestHumanMessageId = latestHumanMessage?.messageId
    // -1 until the list items report a height; reset whenever the latest human message changes
    val latestHumanMessageHeight = remember(latestHumanMessageId) { mutableIntStateOf(-1) }
    val density = LocalDensity.current
    // rememberUpdatedState keeps one State object across recompositions while its value follows
    // the current maxHeight, so the list content reads the latest height through it.
    val maxHeightPx = rememberUpdatedState(with(density) { maxHeight.roundToPx() })
    // Worked numbers: no items gives 0; an 800px viewport with height still -1 gives 800; a 300px
    // message gives 500; a 900px message is clamped to 0 by max.
    val bottomPadding = if (messages.itemCount == 0) {
        0
    } else if (latestHumanMessageHeight.intValue == -1) {
        maxHeightPx.value
    } else {
        max(maxHeightPx.value - latestHumanMessageHeight.intValue, 0)
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize().testTag("chatMessages"),
        state = listState,
        contentPadding = PaddingValues(bottom = with(density) { bottomPadding.toDp() }),
        reverseLayout = false,
        verticalArrangement = remember { VerticalListArrangement(0) },
        content = ChatListContent2(
            showLoading,
            showError,
            showLoadingAsSeparateItem,
            messages,
            listFooterItems,
            headerShown,
            chatHeader,
            dirty,
            onChatEvent,
            latestNonBotMessageIndex,
            latestHumanMessageHeight,
            showSelectionBar,
            selectedMessages,
            pelviVelStateProvider,
            videoPlayerUiStateProvider,
            onAttachExistingAttachment,
            maxHeightPx,
            dirty1,
            selectionState,
            chatFooter
        )
    )

    // A null latest message counts as complete, and an incomplete but optimistic message also
    // shows no spacer.
    val latestMessageIncomplete = latestMessage?.let {
        it.isIncomplete() && !it.isOptimistic()
    } ?: false
    if (latestMessageIncomplete) {
        ChatListSpacer(
            Modifier.align(Alignment.BottomCenter).padding(bottom = 4.dp),
            remember(onChatEvent) { LatestMessageAction(onChatEvent) }
        )
    }
}
