package com.oblelia.ui.chat;

public final class ChatCallbackEvent extends ChatEvent {
    public final me.c_2 callback;

    /**
     * Stored as me.c_2, so ChatCallback must be assignable to that type.
     */
    public ChatCallbackEvent(ChatCallback callback) {
        this.callback = callback;
    }
}
