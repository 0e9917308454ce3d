/*
 * Stateless ChatListItem variant with no fields, shared through one INSTANCE.
 */
package com.oblelia.ui.chat.list;

public final class ChatListErrorItem extends ChatListItem {
    public final static ChatListErrorItem INSTANCE = new ChatListErrorItem();
}
