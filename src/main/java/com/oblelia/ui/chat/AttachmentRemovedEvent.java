/*
 * Stateless chat event whose single shared INSTANCE is made in the static initializer; equals is
 * identity, so compare against INSTANCE.
 */
package com.oblelia.ui.chat;

public final class AttachmentRemovedEvent extends ChatEvent {
    public static final AttachmentRemovedEvent INSTANCE;

    static {
        AttachmentRemovedEvent attachmentRemovedEvent = new AttachmentRemovedEvent();
        INSTANCE = attachmentRemovedEvent;
    }
}
