/*
 * Chat event carrying a long chat id; equals compares identity only.
 */
package com.oblelia.ui.chat;

public final class ChatLongEvent extends ChatEvent {
    public final long chatId;

    public ChatLongEvent(long chatId) {
        this.chatId = chatId;
    }
}
