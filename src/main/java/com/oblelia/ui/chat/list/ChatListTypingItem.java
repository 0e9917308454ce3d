/*
 * Stateless ChatListItem variant with no fields, shared through one INSTANCE.
 */
package com.oblelia.ui.chat.list;

public final class ChatListTypingItem extends ChatListItem {
    public final static ChatListTypingItem INSTANCE = new ChatListTypingItem();
}
