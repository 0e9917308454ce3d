/*
 * Composes the bot chat header from a successful chat state and a page of messages, with the chat
 * body as the header's content. invoke does one of three things: it skips when nothing changed,
 * composes nothing while the list is empty and no empty state is wanted, or derives providers from
 * the state and passes them with the captured callbacks to ChatHeaders.BotChatHeader. The dirty
 * and dirty1 ints hold change flags from the enclosing composition. Masks move their bits into the
 * header's two flag words, so reordering the header's parameters means redoing those masks.
 */
package com.oblelia.ui.chat

import androidx.compose.runtime.Composer
import androidx.paging.compose.LazyPagingItems
import com.oblelia.data.repository.MessageModel
import com.oblelia.ui.bot.PelviVelState
import header.ChatHeaders
import kotlinx.coroutines.CoroutineScope
import composehelpers.ComposableLambdas

internal class ChatListContent(
    private val messages: LazyPagingItems<MessageModel>,
    private val chatSuccessUiState: ChatSuccessState,
    private val canRemoveFromBotListProvider: Function0<Boolean>,
    private val viewerHasActiveSubscriptionProvider: Function0<Boolean>,
    private val canPurchasePoeOnOtherPlatformProvider: Function0<Boolean>,
    private val onBotFollowBotStateButtonClick: Function2<String?, Boolean, Unit>,
    private val onBotShareClick: Function1<String?, Unit>,
    private val onBotOverflowMenuClick: Function2<String?, Boolean, Unit>,
    private val onBotInfoClick: Function0<Unit>,
    private val onChatEvent: Function1<ChatEvent, Unit>,
    private val onChatListEvent: Function1<ChatListEvent, Unit>,
    private val dirty: Int,
    private val dirty1: Int,
    private val pelviVelState: PelviVelState,
    private val coroutineScope: CoroutineScope
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // When the changed flags mark no parameter as changed and the composer may skip, the
        // earlier output is kept.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (messages.itemCount > 0 || chatSuccessUiState.showEmptyState) {
            // This branch runs only if at least one message is loaded or showEmptyState is true.
            // With zero messages and no empty state, invoke emits nothing.
            val props = chatSuccessUiState
            val propsPelviVelState = props.pelviVelState
            val mentionedBot = props.mentionedBot
            // The header's timeout argument is simply showEmptyState, so the two values always
            // match.
            val hasLongGroupLoadingTimedOut = props.showEmptyState
            val isHumanAvatarShowing = props.showLatestChatInHeader
            val chatSuccessStateProvider = ChatSuccessStateProvider(props)
            val overflowState = ChatSuccessOverflowState(props)
            // The content uses the constructor's pelviVelState, while the header gets
            // props.pelviVelState.
            val content = ComposableLambdas.composableLambda(
                composer,
                922072743,
                BotChatContentComposable(pelviVelState, props, onChatEvent, dirty)
            )
            val navigationEffect = ListAutoScrollLauncher(coroutineScope, chatSuccessUiState)
            val purchaseModalVisibilityChange = MessagePointResetTimeGetter(chatSuccessUiState)
            val dirtyShl12 = dirty shl 12
            val dirtyShl9 = dirty shl 9
            val dirtyShr21 = dirty shr 21

            // Besides the masked dirty bits, the first flag word always carries 0x48 and the
            // second always carries 0x180. dirty1 adds only its bits shifted up 15 into 0x70000.
            // Example: with dirty and dirty1 both 0, the words are 0x48 and 0x180.
            ChatHeaders.BotChatHeader(
                propsPelviVelState,
                mentionedBot,
                hasLongGroupLoadingTimedOut,
                canRemoveFromBotListProvider,
                viewerHasActiveSubscriptionProvider,
                canPurchasePoeOnOtherPlatformProvider,
                chatSuccessStateProvider,
                overflowState,
                onBotFollowBotStateButtonClick,
                onBotShareClick,
                onBotOverflowMenuClick,
                onBotInfoClick,
                content,
                onChatEvent,
                navigationEffect,
                onChatListEvent,
                purchaseModalVisibilityChange,
                isHumanAvatarShowing,
                composer,
                ((dirty shl 3) and 0x1c00) or
                    0x48 or
                    (dirtyShl12 and 0xe000) or
                    (dirtyShl12 and 0x70000) or
                    (dirtyShl9 and 0xe000000) or
                    (dirtyShl9 and 0x70000000),
                ((dirty shr 18) and 0x1c00) or
                    ((dirtyShr21 and 0x70) or ((dirtyShr21 and 0xe) or 0x180)) or
                    ((dirty1 shl 15) and 0x70000),
                0
            )
        }
    }
}
