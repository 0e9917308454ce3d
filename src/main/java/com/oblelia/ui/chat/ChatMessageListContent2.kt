/*
 * Composable body that draws ChatMessageList for the latest message. It passes a
 * HasSuggestedRepliesPredicate built from the provider and message, the message's current
 * suggested replies, the mentioned bot name and the event callback. When Compose reports unchanged
 * inputs it skips; otherwise it rebuilds the predicate and reads suggestedReplies.value on each
 * pass.
 */
package com.oblelia.ui.chat

import androidx.compose.runtime.Composer
import com.oblelia.data.repository.ChatMessage
import com.oblelia.data.repository.MessageModel
import messagelist.ChatMessageList

class ChatMessageListContent2(
    private val latestMessage: MessageModel,
    private val mentionedBotName: String,
    private val onChatEvent: (ChatEvent) -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val botHasSuggestedRepliesProvider: () -> Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Skip recomposition when the inputs are unchanged and skipping is allowed
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // latestMessage must be a ChatMessage or the cast throws. The mask moves stored
            // changed bits 4-6 to 1-3, sets 0x200 and moves changed1 bits 1-3 to 13-15, so changed
            // 0x70 and changed1 0x6 give 0x620e.
            ChatMessageList(
                latestMessage,
                HasSuggestedRepliesPredicate(botHasSuggestedRepliesProvider, latestMessage),
                (latestMessage as ChatMessage).suggestedReplies.value,
                mentionedBotName,
                onChatEvent,
                composer,
                ((this.changed shr 3) and 0xe) or 0x200 or ((changed1 shl 12) and 0xe000),
            )
        }
    }
}
