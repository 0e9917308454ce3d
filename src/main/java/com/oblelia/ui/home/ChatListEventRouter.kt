/*
 * Splits chat list item events: a typing item becomes a bot settings home event, and every other
 * item goes to the chat list callback.
 */
package com.oblelia.ui.home

import com.oblelia.ui.chat.list.ChatListItem
import com.oblelia.ui.chat.list.ChatListTypingItem
import app.graphql.schema.PageType

internal class ChatListEventRouter(
    private val onHomeEvent: (HomeEvent) -> Unit,
    private val pageType: PageType,
    private val onChatListEvent: (ChatListItem) -> Unit
) : (ChatListItem) -> Unit {
    override fun invoke(param: ChatListItem) {
        // The settings event is built with true and the page type captured at construction.
        when (param) {
            is ChatListTypingItem -> onHomeEvent(HomeBotSettingsEvent(true, pageType))
            else -> onChatListEvent(param)
        }
    }
}
