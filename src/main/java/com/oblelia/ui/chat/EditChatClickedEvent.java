/*
 * Stateless chat event; the static initializer creates its single INSTANCE, compared by identity.
 */
package com.oblelia.ui.chat;

public final class EditChatClickedEvent extends ChatEvent {
    public static final EditChatClickedEvent INSTANCE;

    static {
        EditChatClickedEvent editChatClickedEvent = new EditChatClickedEvent();
        INSTANCE = editChatClickedEvent;
    }
}
