/*
 * Immutable ChatListKey wrapping one long key set at construction.
 */
package com.oblelia.ui.chat.list;

public final class ChatListKeyedItem implements ChatListKey {

    public final long key;

    public ChatListKeyedItem(long key) {
        this.key = key;
    }
}
