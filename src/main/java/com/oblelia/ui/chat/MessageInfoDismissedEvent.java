/*
 * Singleton chat event: every MessageInfoDismissedEvent equals every other, hashCode is one fixed
 * constant that keeps that rule, and toString returns the class name.
 */
package com.oblelia.ui.chat;

public final class MessageInfoDismissedEvent extends ChatEvent {
    public static final MessageInfoDismissedEvent INSTANCE = new MessageInfoDismissedEvent();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageInfoDismissedEvent)) {
            return false;
        }
        MessageInfoDismissedEvent messageInfoDismissedEvent = (MessageInfoDismissedEvent) obj;
        // No fields exist, so passing the type check is enough for equality.
        return true;
    }

    @Override
    public final int hashCode() {
        return -811341003;
    }

    @Override
    public final String toString() {
        return "MessageInfoDismissedEvent";
    }
}
