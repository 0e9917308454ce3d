/*
 * Stateless chat event whose single shared INSTANCE is made in the static initializer; equals is
 * Object's identity check, so compare against INSTANCE.
 */
package com.oblelia.ui.chat;

public final class AttachmentPickerOpenedEvent extends ChatEvent {
    public static final AttachmentPickerOpenedEvent INSTANCE;

    static {
        AttachmentPickerOpenedEvent attachmentPickerOpenedEvent = new AttachmentPickerOpenedEvent();
        INSTANCE = attachmentPickerOpenedEvent;
    }
}
