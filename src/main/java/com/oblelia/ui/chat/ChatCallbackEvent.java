package com.oblelia.ui.chat;

public final class ChatCallbackEvent extends ChatEvent {
    public final kotlin.jvm.functions.Function1 callback;

    /**
     * Stored as the function type ChatCallback extends.
     */
    public ChatCallbackEvent(ChatCallback callback) {
        this.callback = callback;
    }
}
