package com.oblelia.ui.chat

import android.net.Uri
import androidx.compose.foundation.lazy.g0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.g_2
import com.oblelia.data.repository.MessageModel
import com.oblelia.ui.bot.PelviVelState
import com.oblelia.ui.components.buttons.ObjectHolder
import com.oblelia.ui.subscription.getDelegateValue
import com.oblelia.ui.subscription.setDelegateValue
import core.VoidResult
import app.functions.BinaryFunction
import functions.NullaryFunction
import app.functions.UnaryFunction
import kotlin.jvm.internal.Lambda
import lists.itemKey
import app.theme.AppDimens

/**
 * Builds the chat list in a fixed order: header, then error or loading, then messages, footer
 * items and the chat footer.
 */
class ChatListContent2(
    private val showLoading: Boolean,
    private val showError: Boolean,
    private val showLoadingAsSeparateItem: Boolean,
    private val messages: androidx.paging.compose.d_2<MessageModel>,
    private val listFooterItems: List<BinaryFunction<Composer, Int, VoidResult>>,
    private val headerShownDelegate: ObjectHolder,
    private val chatHeader: BinaryFunction<Composer, Int, VoidResult>,
    private val dirty: Int,
    private val onChatEvent: UnaryFunction<ChatEvent, VoidResult>,
    private val latestNonBotMessageIndex: Int,
    private val latestHumanMessageHeightDelegate: androidx.compose.runtime.s1_2,
    private val showSelectionBar: Boolean,
    private val selectedMessages: Set<MessageModel>,
    private val pelviVelStateProvider: NullaryFunction<PelviVelState?>,
    private val videoPlayerUiStateProvider: NullaryFunction<VideoPlayerUiState?>,
    private val onAttachExistingAttachment: UnaryFunction<Uri, VoidResult>,
    currentChatViewHeight: androidx.compose.runtime.u1_2,
    private val dirty1: Int,
    private val selectionState: ChatMessageState,
    private val chatFooter: BinaryFunction<Composer, Int, VoidResult>
) : Lambda<VoidResult>(1), UnaryFunction<g0_2, VoidResult> {
    private val currentChatViewHeightDelegate: androidx.compose.runtime.v4_2 = currentChatViewHeight

    companion object {
        @JvmStatic
        fun ChatListSpacer(composer: Composer) {
            // The composer must be a v_2, or this cast throws ClassCastException. The spacer's
            // height comes from AppDimens.spacerHeight.
            val composerImpl = composer as androidx.compose.runtime.v_2
            composerImpl.Z(-1216008841)
            androidx.compose.foundation.layout.o1_2.d(
                androidx.compose.foundation.layout.h2.d(androidx.compose.ui.p_2.b, AppDimens.spacerHeight),
                composerImpl
            )
            composerImpl.v(false)
        }
    }

    override fun invoke(list: g0_2): VoidResult {
        // The read and the write below both use index 1 and must keep using the same property.
        val delegatedProperties = ChatDelegates.delegatedProperties
        // Once the header has been shown it stays in the list, even while loading.
        if (getDelegateValue(headerShownDelegate, delegatedProperties[1]) as Boolean || !showLoading) {
            // After this write the check above stays true, so a later showLoading of true no
            // longer drops the header.
            setDelegateValue(headerShownDelegate, delegatedProperties[1], true)
            g0_2.c(
                list,
                "chatHeader",
                g_2(99358627, ChatHeaderItemContent(dirty, chatHeader), true),
                2
            )
        }

        // An error takes precedence: when showError is set, the separate loading item is never
        // added.
        if (showError) {
            g0_2.c(
                list,
                "error",
                g_2(2068386778, ErrorItemContent(dirty, onChatEvent), true),
                2
            )
        } else if (showLoadingAsSeparateItem) {
            g0_2.c(
                list,
                "loading",
                g_2(-651219069, ChatPreviewItemLambda.ITEM, false),
                2
            )
        }

        // The row count and the keys both come from messages, and the rows read from messages too,
        // so all three stay in step.
        val messageCount = messages.c()
        val messageKey = itemKey(messages, MessageCreatedAdapter.MessageKey)
        g0_2.a(
            list,
            messageCount,
            messageKey,
            g_2(
                1698573841,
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
                ),
                true
            ),
            4
        )

        // Adds one row per footer item, so an empty listFooterItems adds none.
        val footerCount = listFooterItems.size
        g0_2.a(
            list,
            footerCount,
            MessageCreatedAdapter.ListFooterKey,
            g_2(1315915464, ListFooterItemsContent(listFooterItems), true),
            4
        )

        // The chat footer is always added, and last, even when there are no messages or footer
        // items.
        g0_2.c(
            list,
            "chatFooter",
            g_2(1831339400, ChatFooterItemLambda(dirty, chatFooter), true),
            2
        )
        return VoidResult
    }
}
