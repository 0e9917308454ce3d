/*
 * Stateless chat event; its single INSTANCE is built in the static initializer and compared by
 * identity.
 */
package com.oblelia.ui.chat;

public final class ChatMenuClickedEvent extends ChatEvent {
    public static final ChatMenuClickedEvent INSTANCE;

    static {
        ChatMenuClickedEvent chatMenuClickedEvent = new ChatMenuClickedEvent();
        INSTANCE = chatMenuClickedEvent;
    }
}
