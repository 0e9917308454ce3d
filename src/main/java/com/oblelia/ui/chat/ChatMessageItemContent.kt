/*
 * Composes one row of the paged chat list at a given index. The row holds an optional loading
 * indicator over row 0, a spacer, and then the message through MessageItems.MessageItem. From its
 * position, the row gets either a test tag for the last complete message or a layout callback that
 * records the latest non-bot message's height into latestHumanMessageHeight. Selection, the
 * actions-sheet check and a chat-height provider are built here and passed to MessageItem along
 * with masked dirty bits.
 */
package com.oblelia.ui.chat

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import com.oblelia.data.repository.isComplete
import com.oblelia.ui.util.compose
import util.CacheUtils
import androidx.paging.compose.LazyPagingItems
import com.oblelia.data.repository.ChatMessage
import com.oblelia.data.repository.MessageModel
import com.oblelia.ui.bot.PelviVelState
import com.oblelia.ui.message.MessageItems
import app.graphql.schema.GenerationStatus

class ChatMessageItemContent(
    private val messages: LazyPagingItems<MessageModel>,
    private val latestNonBotMessageIndex: Int,
    private val showLoading: Boolean,
    private val showLoadingAsSeparateItem: Boolean,
    private val latestHumanMessageHeight: MutableIntState,
    private val showSelectionBar: Boolean,
    private val selectedMessages: Set<MessageModel>,
    private val pelviVelStateProvider: Function0<Any?>,
    private val onChatEvent: Function1<ChatEvent, Unit>,
    private val videoPlayerUiStateProvider: Function0<*>,
    private val onAttachExistingAttachment: Function1<*, Unit>,
    private val currentChatViewHeight: State<Int>,
    private val dirty: Int,
    private val dirty1: Int,
    private val selectionState: SelectionState
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        composer.compose {
            // Indexing LazyPagingItems reports the access to Paging and gives null for a
            // placeholder that is not yet loaded; such rows render nothing.
            val messageModel = messages[index]
            if (messageModel != null) {
                val isLast: Boolean = index == messages.itemCount - 1
                val isLatestNonBotMessage: Boolean = index == latestNonBotMessageIndex
                // The && stops before the cast unless isLast, so only the last row is cast here;
                // items are assumed to be ChatMessage.
                val shouldAnimateTyping: Boolean = isLast && (messageModel as ChatMessage).isBotMessage

                // Box holding the optional loading indicator and the message column
                // Both layouts get this plain Modifier; tags and the size callback are added
                // later, so they reach MessageItem alone.
                var modifier: Modifier = Modifier
                Box {
                // The indicator sits in row 0 only while loading is on and has not been given its
                // own list item.
                if (index == 0 && showLoading && !showLoadingAsSeparateItem) {
                    CacheUtils.DelayedContent(300L, ChatComposables2.ChatTopBarContent)
                }

                // Column holding the message
                Column {
                ChatListSpacer()
                // The branches exclude each other. A last, complete row gets only the tag, even
                // when it is also the latest non-bot index, so its height is not recorded.
                // Example: with 10 items, row 9 that is complete in both checks and has
                // shouldAlwaysShowBotInfo false gets lastCompleteBotMessage.
                if (isLast &&
                    (messageModel as ChatMessage).isComplete() &&
                    messageModel.getState() == GenerationStatus.complete &&
                    !messageModel.getShouldAlwaysShowBotInfo()
                ) {
                    modifier = modifier.testTag("lastCompleteBotMessage")
                } else if (isLatestNonBotMessage) {
                    // The callback is rebuilt when latestHumanMessageHeight changes; otherwise the
                    // stored instance is reused.
                    val sizeCallback = remember(latestHumanMessageHeight) { LatestHumanMessageHeightTracker(latestHumanMessageHeight) }
                    // Any latest non-bot row, human or not, reports its size; only human rows also
                    // get the lastHumanMessage tag.
                    modifier = modifier.onGloballyPositioned(sizeCallback)
                    if ((messageModel as ChatMessage).isHuman) {
                        modifier = modifier.testTag("lastHumanMessage")
                    }
                }
                // Membership uses the Set's equality for MessageModel, so selection follows equal
                // models rather than positions.
                val isSelected: Boolean = selectedMessages.contains(messageModel)
                // Unlike the two remembered callbacks, this check is built anew on every
                // composition of the row.
                val canShowMessageActionsSheet = MessageShowsActionsCheck(isLast, selectionState, messageModel)
                // Remembered per currentChatViewHeight, as the height callback is.
                val chatViewHeightProvider = remember(currentChatViewHeight) { ChatViewHeightGetter(currentChatViewHeight) }
                // dirty1 reaches MessageItem only through bits moved up 24 places. With dirty and
                // dirty1 both 0, the flag word is 0.
                val shiftedDirty1 = dirty1 shl 24
                MessageItems.MessageItem(
                    messageModel,
                    modifier,
                    showSelectionBar,
                    isSelected,
                    shouldAnimateTyping,
                    pelviVelStateProvider,
                    canShowMessageActionsSheet,
                    onChatEvent,
                    videoPlayerUiStateProvider,
                    onAttachExistingAttachment,
                    chatViewHeightProvider,
                    currentComposer,
                    ((dirty shr 3) and 0x70000) or
                        ((dirty shl 6) and 0x1c00000) or
                        (0xe000000 and shiftedDirty1) or
                        (shiftedDirty1 and 0x70000000),
                    0,
                    0
                )
                }
                }
            }
        }
    }
}
