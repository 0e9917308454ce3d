/*
 * Draws one row of the chat member list for a given index in a lazy list. It reads the member from
 * the paging items and wraps the row in ChatMemberItem with that index and the total item count.
 * It then maps the member model into plain display values, and chat events pass through unchanged.
 */
package com.oblelia.ui.chat.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.oblelia.data.model.chat.ChatMemberBotModel
import com.oblelia.ui.bot.PelviVelState
import com.oblelia.ui.chat.ChatEvent
import app.graphql.schema.DeletionState

internal class ChatMembersItemsContent(
    private val chatMembers: LazyPagingItems<ChatMemberBotModel>,
    private val pelviVelState: PelviVelState,
    private val onChatEvent: (ChatEvent) -> Unit
) {
    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int
    ) {
        // Items that are not loaded yet are skipped.
        chatMembers[index]?.let { chatMember ->
            ChatMemberItem(index = index, itemCount = chatMembers.itemCount) {
                // A member shows a point limit only while active, and pricing appears only when
                // the viewer can access the bot. A hard-deleted member sets both deletion flags,
                // because every state other than not_deleted counts as deleted.
                ChatMemberRowContent(
                    displayName = chatMember.displayName,
                    imageModel = chatMember.imageModel,
                    messagePointLimit = if (chatMember.isActive) chatMember.messagePointLimitModel.pointsPerMessage else null,
                    botPricing = if (pelviVelState.viewerCanAccessBot) pelviVelState.botPricing else null,
                    isDeleted = chatMember.deletionState != DeletionState.not_deleted,
                    isHardDeleted = chatMember.deletionState == DeletionState.hard_deleted,
                    onChatEvent = onChatEvent
                )
            }
        }
    }

}
