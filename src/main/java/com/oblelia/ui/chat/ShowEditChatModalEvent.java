/*
 * Stateless chat event whose single INSTANCE is made in the static initializer; compare against
 * INSTANCE by identity.
 */
package com.oblelia.ui.chat;

public final class ShowEditChatModalEvent extends ChatEvent {
    public static final ShowEditChatModalEvent INSTANCE;

    static {
        ShowEditChatModalEvent showEditChatModalEvent = new ShowEditChatModalEvent();
        INSTANCE = showEditChatModalEvent;
    }
}
