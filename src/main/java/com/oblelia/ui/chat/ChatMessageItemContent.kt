package com.oblelia.ui.chat

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.oblelia.data.repository.ChatMessage
import com.oblelia.data.repository.MessageModel
import com.oblelia.ui.bot.PelviVelState
import com.oblelia.ui.message.MessageItems
import app.util.ComposeUtils
import delayed.DelayedContent
import layoututil.LayoutNodes
import app.graphql.schema.GenerationStatus

/**
 * Item content for one paged message: an optional loading indicator, then the message in a column,
 * all inside a box.
 */
class ChatMessageItemContent(
    private val messages: LazyPagingItems<MessageModel>,
    private val latestNonBotMessageIndex: Int,
    private val showLoading: Boolean,
    private val showLoadingAsSeparateItem: Boolean,
    private val latestHumanMessageHeight: androidx.compose.runtime.s1_2,
    private val showSelectionBar: Boolean,
    private val selectedMessages: Set<MessageModel>,
    private val pelviVelStateProvider: Function0<PelviVelState?>,
    private val onChatEvent: Function1<ChatEvent, Unit>,
    private val videoPlayerUiStateProvider: Function0<*>,
    private val onAttachExistingAttachment: Function1<*, Unit>,
    private val currentChatViewHeight: androidx.compose.runtime.v4_2,
    private val dirty: Int,
    private val dirty1: Int,
    private val selectionState: SelectionState
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Bits 0x70 of changed describe index; when none are set they are filled from f(index), 32
        // if true and otherwise 16.
        val changedWithIndex = if ((changed and 0x70) == 0) {
            changed or (if ((composer as androidx.compose.runtime.v_2).f(index)) 32 else 16)
        } else {
            changed
        }
        // The 0x2d1 mask covers bits 0x1, 0x10, 0x40, 0x80 and 0x200; only 0x10|0x80 (144) with
        // F() true takes the T() path. Example: changed 0 and f(index) false gives 16, so content
        // is emitted.
        if ((changedWithIndex and 0x2d1) == 144 && (composer as androidx.compose.runtime.v_2).F()) {
            composer.T()
        } else {
            val messageModel = messages.b(index)
            // A null entry emits nothing for this index.
            if (messageModel != null) {
                // With no items, itemCount - 1 is -1, so no index counts as last.
                val isLast: Boolean = index == messages.itemCount - 1
                val isLatestNonBotMessage: Boolean = index == latestNonBotMessageIndex
                // The cast requires each item here to be a ChatMessage; any other MessageModel
                // throws.
                val shouldAnimateTyping: Boolean = isLast && (messageModel as ChatMessage).isLatestBotMessage()
                val composerImpl = composer as androidx.compose.runtime.v_2

                // Box holding the optional loading indicator and the message column
                composerImpl.Z(733328855)
                // Both layouts get this plain Modifier; tags and the size callback are added
                // later, so they reach MessageItem alone.
                var modifier: Modifier = Modifier
                val boxMeasurePolicy = androidx.compose.foundation.layout.u_2.c(androidx.compose.ui.b_2.a, false, composerImpl)
                composerImpl.Z(-1323940314)
                val boxKeyHash = composerImpl.P
                val boxLocalMap = composerImpl.r()
                val constructor = androidx.compose.ui.node.m_2.b
                val boxContent = androidx.compose.ui.layout.w_2.k(modifier)
                // Checked once and reused for the column below.
                val hasApplier = composerImpl.a is Applier<*>
                if (!hasApplier) {
                    kotlinx.coroutines.e0_2.t()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.q(constructor)
                } else {
                    composerImpl.o0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.m_2.f
                ComposeUtils.set(composerImpl, boxMeasurePolicy, setMeasurePolicy)
                val setLocalMap = androidx.compose.ui.node.m_2.e
                ComposeUtils.set(composerImpl, boxLocalMap, setLocalMap)
                val setKeyHash = androidx.compose.ui.node.m_2.i
                if (composerImpl.O || composerImpl.O() != boxKeyHash) {
                    LayoutNodes.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                LayoutNodes.materializeContent(0, boxContent, androidx.compose.runtime.m3_2(composerImpl), composerImpl, 2058660585)
                composerImpl.Z(2059306163)
                // Index 0 carries the indicator only when it is not its own list item, so it never
                // shows twice.
                if (index == 0 && showLoading && !showLoadingAsSeparateItem) {
                    DelayedContent.DelayedVisibility(300L, ChatLoadingSingletons.loadingContent, composerImpl, 54)
                }
                composerImpl.v(false)

                // Column holding the message
                composerImpl.Z(-483455358)
                val columnMeasurePolicy = androidx.compose.foundation.layout.e0_2.a(
                    androidx.compose.foundation.layout.m_2.c,
                    androidx.compose.ui.b_2.O,
                    composerImpl
                )
                composerImpl.Z(-1323940314)
                val columnKeyHash = composerImpl.P
                val columnLocalMap = composerImpl.r()
                val columnContent = androidx.compose.ui.layout.w_2.k(modifier)
                if (!hasApplier) {
                    kotlinx.coroutines.e0_2.t()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.q(constructor)
                } else {
                    composerImpl.o0()
                }
                ComposeUtils.set(composerImpl, columnMeasurePolicy, setMeasurePolicy)
                ComposeUtils.set(composerImpl, columnLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.O() != columnKeyHash) {
                    LayoutNodes.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                LayoutNodes.materializeContent(0, columnContent, androidx.compose.runtime.m3_2(composerImpl), composerImpl, 2058660585)
                ChatItemSpacer.Spacer(composerImpl)
                composerImpl.Z(-1633557254)
                val empty = androidx.compose.runtime.n_2.a
                // This branch wins over the latest-non-bot branch when both index checks match.
                if (isLast &&
                    (messageModel as ChatMessage).isComplete() &&
                    messageModel.getStatus() == GenerationStatus.complete &&
                    !messageModel.getShouldAlwaysShowBotInfo()
                ) {
                    modifier = ComposeUtils.testTag(modifier, "lastCompleteBotMessage")
                } else if (isLatestNonBotMessage) {
                    composerImpl.Z(1157296644)
                    val heightChanged = composerImpl.h(latestHumanMessageHeight)
                    var sizeCallback: Any? = composerImpl.O()
                    // The callback is rebuilt when latestHumanMessageHeight changes or the slot
                    // holds empty; otherwise the stored instance is reused.
                    if (heightChanged || sizeCallback === empty) {
                        sizeCallback = LatestHumanMessageHeightUpdater(latestHumanMessageHeight)
                        composerImpl.l0(sizeCallback)
                    }
                    composerImpl.v(false)
                    modifier = androidx.compose.ui.layout.w_2.l(modifier, sizeCallback as Function1<*, *>)
                    if ((messageModel as ChatMessage).getIsHumanMessage()) {
                        modifier = ComposeUtils.testTag(modifier, "lastHumanMessage")
                    }
                }
                composerImpl.v(false)
                val isSelected: Boolean = selectedMessages.contains(messageModel)
                val canShowMessageActionsSheet = MessageShowsActionsCheck(isLast, selectionState, messageModel)
                composerImpl.Z(1157296644)
                val chatViewHeightChanged = composerImpl.h(currentChatViewHeight)
                var chatViewHeightProvider: Any? = composerImpl.O()
                // Same reuse rule as the height callback, keyed on currentChatViewHeight.
                if (chatViewHeightChanged || chatViewHeightProvider === empty) {
                    chatViewHeightProvider = CurrentChatViewHeightProvider(currentChatViewHeight)
                    composerImpl.l0(chatViewHeightProvider)
                }
                composerImpl.v(false)
                // Moves dirty1 bits 0x0e and 0x70 to 0xe000000 and 0x70000000; below, dirty bits
                // 0x380000 go to 0x70000 and 0x70000 to 0x1c00000.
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
                    chatViewHeightProvider as Function0<*>,
                    composerImpl,
                    ((dirty shr 3) and 0x70000) or
                        ((dirty shl 6) and 0x1c00000) or
                        (0xe000000 and shiftedDirty1) or
                        (shiftedDirty1 and 0x70000000),
                    0,
                    0
                )
                // Two calls, one for each layout opened above: the column, then the box.
                LayoutNodes.endLayoutGroups(composerImpl, false, true, false, false)
                LayoutNodes.endLayoutGroups(composerImpl, false, true, false, false)
            }
        }
    }
}
