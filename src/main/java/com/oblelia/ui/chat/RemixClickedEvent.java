/*
 * Stateless chat event; its one INSTANCE is set in the static initializer and compared by
 * identity.
 */
package com.oblelia.ui.chat;

public final class RemixClickedEvent extends ChatEvent {
    public static final RemixClickedEvent INSTANCE;

    static {
        RemixClickedEvent remixClickedEvent = new RemixClickedEvent();
        INSTANCE = remixClickedEvent;
    }
}
