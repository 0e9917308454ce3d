/*
 * Navigation event pairing a nullable Long chat id with a text string, both fixed at construction.
 */
package com.oblelia.viewmodel.chat;

public final class ChatLinkEvent implements ChatNavigationEvent {
    public final Long chatId;
    public final String text;

    public ChatLinkEvent(Long l, String str) {
        this.chatId = l;
        this.text = str;
    }
}
