/*
 * Stateless chat event with one shared INSTANCE; equals stays identity-based.
 */
package com.oblelia.ui.chat;

public final class ChatClearedEvent extends ChatEvent {
    public static final ChatClearedEvent INSTANCE = new ChatClearedEvent();
}
