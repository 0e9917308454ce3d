/*
 * Stateless chat event whose single shared INSTANCE is made in the static initializer; equals is
 * identity, so compare against INSTANCE.
 */
package com.oblelia.ui.chat;

public final class BotProfileClickedEvent extends ChatEvent {
    public static final BotProfileClickedEvent INSTANCE;

    static {
        BotProfileClickedEvent botProfileClickedEvent = new BotProfileClickedEvent();
        INSTANCE = botProfileClickedEvent;
    }
}
