/*
 * Stateless chat event; its one INSTANCE is set in the static initializer and compared by
 * identity.
 */
package com.oblelia.ui.chat;

public final class ChatOpenedEvent extends ChatEvent {
    public static final ChatOpenedEvent INSTANCE;

    static {
        ChatOpenedEvent chatOpenedEvent = new ChatOpenedEvent();
        INSTANCE = chatOpenedEvent;
    }
}
