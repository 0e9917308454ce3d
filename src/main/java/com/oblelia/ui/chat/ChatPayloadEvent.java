/*
 * Chat event wrapping an ActivityResult exactly as given; equality is identity, not payload
 * contents.
 */
package com.oblelia.ui.chat;

public final class ChatPayloadEvent extends ChatEvent {
    public final androidx.activity.result.ActivityResult payload;

    public ChatPayloadEvent(androidx.activity.result.ActivityResult payload) {
        this.payload = payload;
    }
}
