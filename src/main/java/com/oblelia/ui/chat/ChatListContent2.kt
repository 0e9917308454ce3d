/*
 * Builds the chat's lazy list rows in a fixed order: an optional header, then an error or loading
 * row, then one row per paged message, then the footer rows, then a closing chat footer. Each
 * row's content is a composable built from the captured state, callbacks and dirty flags, run with
 * the current composer. The headerShownDelegate holder outlives one call, so once the header has
 * been added, later calls keep adding it.
 */
package com.oblelia.ui.chat

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.paging.compose.LazyPagingItems
import com.oblelia.data.repository.MessageModel
import com.oblelia.ui.bot.PelviVelState
import com.oblelia.ui.components.buttons.ObjectHolder
import com.oblelia.ui.components.video.VideoPlayerUiState
import core.VoidResult
import functions.NullaryFunction
import androidx.paging.compose.itemKey

class ChatListContent2(
    private val showLoading: Boolean,
    private val showError: Boolean,
    private val showLoadingAsSeparateItem: Boolean,
    private val messages: LazyPagingItems<MessageModel>,
    private val listFooterItems: List<@Composable () -> Unit>,
    private val headerShownDelegate: ObjectHolder<Boolean>,
    private val chatHeader: @Composable () -> Unit,
    private val dirty: Int,
    private val onChatEvent: (ChatEvent) -> Unit,
    private val latestNonBotMessageIndex: Int,
    private val latestHumanMessageHeightDelegate: MutableIntState,
    private val showSelectionBar: Boolean,
    private val selectedMessages: Set<MessageModel>,
    private val pelviVelStateProvider: NullaryFunction<Any>,
    private val videoPlayerUiStateProvider: NullaryFunction<Any>,
    private val onAttachExistingAttachment: (ChatEvent) -> Unit,
    currentChatViewHeight: State<Int>,
    private val dirty1: Int,
    private val selectionState: ChatMessageState,
    private val chatFooter: @Composable () -> Unit
) : (LazyListScope) -> VoidResult {
    /**
     * Kept as the State object rather than its value and handed to every message row.
     */
    private val currentChatViewHeightDelegate: State<Int> = currentChatViewHeight

    companion object {
        @JvmStatic
        fun ChatListSpacer(composer: Composer) {
            // The spacer's height comes from AppDimens.spacerHeight.
            ChatItemSpacer.Spacer(composer)
        }
    }

    override fun invoke(list: LazyListScope): VoidResult {
        // Once the header has been shown it stays in the list, even while loading.
        if (headerShownDelegate.value || !showLoading) {
            // Trace: a first call with showLoading false sets the flag; a second call with
            // showLoading true still passes the check.
            headerShownDelegate.value = true
            // The fixed key chatHeader gives this row the same identity on each rebuild of the
            // list.
            list.item(
                "chatHeader",
                content = { ChatHeaderItemContent(dirty, chatHeader as (Composer?, Int) -> Unit)(this, currentComposer, 0) },
            )
        }

        // The error row wins: when showError is true no loading row is added, even if
        // showLoadingAsSeparateItem is set.
        if (showError) {
            list.item(
                "error",
                content = { ChatLazyItemContent(onChatEvent)(this) },
            )
        } else if (showLoadingAsSeparateItem) {
            list.item(
                "loading",
                content = { ChatPreviewItemLambda.ITEM.invoke(this) },
            )
        }

        // itemKey turns ChatListKeys.MessageKey into a key for each index, so each message row is
        // keyed by its item.
        val messageCount = messages.itemCount
        val messageKey = messages.itemKey(ChatListKeys.MessageKey)
        list.items(
            messageCount,
            messageKey,
            itemContent = { index ->
                ChatMessageItemContent(
                    messages,
                    latestNonBotMessageIndex,
                    showLoading,
                    showLoadingAsSeparateItem,
                    latestHumanMessageHeightDelegate,
                    showSelectionBar,
                    selectedMessages,
                    pelviVelStateProvider,
                    onChatEvent,
                    videoPlayerUiStateProvider,
                    onAttachExistingAttachment,
                    currentChatViewHeightDelegate,
                    dirty,
                    dirty1,
                    selectionState
                )(this, index, currentComposer, 0)
            },
        )

        // Footer rows follow listFooterItems in order, keyed by ChatListKeys.ListFooterKey; an
        // empty list adds no rows.
        val footerCount = listFooterItems.size
        list.items(
            footerCount,
            ChatListKeys.ListFooterKey,
            itemContent = { index -> ListFooterItemsContent(listFooterItems as List<(Composer, Int) -> Unit>)(this, index, currentComposer, 0) },
        )

        // Added on every call, after all message and footer rows.
        list.item(
            "chatFooter",
            content = { ChatFooterItemLambda(chatFooter) },
        )
        return VoidResult
    }
}
