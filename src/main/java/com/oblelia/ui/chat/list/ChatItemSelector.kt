package com.oblelia.ui.chat.list

import com.oblelia.data.model.chat.ChatItemModel

/**
 * Mode 0 returns a chat item's key (its chat id); the other modes accept a
 * chat list event and ignore it.
 */
class ChatItemSelector(val mode: Int) : (Any?) -> Any? {
    companion object {
        val CHAT_ITEM_KEY = ChatItemSelector(0)
        val IGNORE_EVENT = ChatItemSelector(1)
        val IGNORE_EVENT_ALT = ChatItemSelector(2)
    }

    override fun invoke(value: Any?): Any? {
        return when (mode) {
            // The value must be a ChatItemModel. Null or any other type throws here.
            0 -> (value as ChatItemModel).chatId
            else -> {
                // This cast only checks the type. Null or a non-ChatListItem value throws, and the
                // result is always Unit.
                value as ChatListItem
                Unit
            }
        }
    }
}
