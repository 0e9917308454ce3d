/*
 * Stateless chat event; the static initializer creates its single INSTANCE, compared by identity.
 */
package com.oblelia.ui.chat;

public final class EditBotClickedEvent extends ChatEvent {
    public static final EditBotClickedEvent INSTANCE;

    static {
        EditBotClickedEvent editBotClickedEvent = new EditBotClickedEvent();
        INSTANCE = editBotClickedEvent;
    }
}
