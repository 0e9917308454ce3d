package com.oblelia.ui.chat;

/**
 * Identity equality: two events holding the same payload are still unequal.
 */
public final class ChatPayloadEvent extends ChatEvent {
    public final c.a_2 payload;

    public ChatPayloadEvent(c.a_2 payload) {
        this.payload = payload;
    }
}
