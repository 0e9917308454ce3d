/*
 * Stateless chat event with one shared INSTANCE, compared by identity.
 */
package com.oblelia.ui.chat;

public final class ChatRefreshRequestedEvent extends ChatEvent {
    public static final ChatRefreshRequestedEvent INSTANCE = new ChatRefreshRequestedEvent();
}
