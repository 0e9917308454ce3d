/*
 * Stateless chat event whose single INSTANCE is created in the static initializer; comparisons
 * rely on identity.
 */
package com.oblelia.ui.chat;

public final class ChatClosedEvent extends ChatEvent {
    public static final ChatClosedEvent INSTANCE;

    static {
        ChatClosedEvent chatClosedEvent = new ChatClosedEvent();
        INSTANCE = chatClosedEvent;
    }
}
