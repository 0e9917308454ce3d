/*
 * Stateless chat event whose single shared INSTANCE is made in the static initializer; equals is
 * Object's identity check, so compare against INSTANCE.
 */
package com.oblelia.ui.chat;

public final class AttachmentPickerClosedEvent extends ChatEvent {
    public static final AttachmentPickerClosedEvent INSTANCE;

    static {
        AttachmentPickerClosedEvent attachmentPickerClosedEvent = new AttachmentPickerClosedEvent();
        INSTANCE = attachmentPickerClosedEvent;
    }
}
