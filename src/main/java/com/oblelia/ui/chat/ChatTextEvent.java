/*
 * Chat event carrying a text string through the field or getText; null is stored as given.
 */
package com.oblelia.ui.chat;

public final class ChatTextEvent extends ChatEvent {
    public final String text;

    public ChatTextEvent(String text) {
        this.text = text;
    }

    public final String getText() {
        return this.text;
    }
}
