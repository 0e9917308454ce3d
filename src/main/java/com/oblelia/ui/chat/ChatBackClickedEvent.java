/*
 * Stateless chat event whose one INSTANCE is made in the static initializer; equals is identity,
 * so compare against INSTANCE.
 */
package com.oblelia.ui.chat;

public final class ChatBackClickedEvent extends ChatEvent {
    public static final ChatBackClickedEvent INSTANCE;

    static {
        ChatBackClickedEvent chatBackClickedEvent = new ChatBackClickedEvent();
        INSTANCE = chatBackClickedEvent;
    }
}
