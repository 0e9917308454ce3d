/*
 * Chat event carrying a long chat id, read through the field or getChatId; equality is identity.
 */
package com.oblelia.ui.chat;

public final class ChatIdEvent extends ChatEvent {
    public final long chatId;

    public ChatIdEvent(long chatId) {
        this.chatId = chatId;
    }

    public final long getChatId() {
        return this.chatId;
    }
}
