/*
 * Stateless chat event with one shared INSTANCE, compared by identity.
 */
package com.oblelia.ui.chat;

public final class DeleteChatClickedEvent extends ChatEvent {
    public static final DeleteChatClickedEvent INSTANCE = new DeleteChatClickedEvent();
}
