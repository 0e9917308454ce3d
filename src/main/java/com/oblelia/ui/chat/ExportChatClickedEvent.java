/*
 * Stateless chat event with one shared INSTANCE, compared by identity.
 */
package com.oblelia.ui.chat;

public final class ExportChatClickedEvent extends ChatEvent {
    public static final ExportChatClickedEvent INSTANCE = new ExportChatClickedEvent();
}
