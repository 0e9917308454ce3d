/*
 * Singleton chat event for a dismissed modal: every ChatModalDismissedEvent equals every other,
 * hashCode is a fixed constant that keeps that rule, and toString returns the class name.
 */
package com.oblelia.ui.chat;

public final class ChatModalDismissedEvent extends ChatEvent {
    public static final ChatModalDismissedEvent INSTANCE = new ChatModalDismissedEvent();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatModalDismissedEvent)) {
            return false;
        }
        ChatModalDismissedEvent chatModalDismissedEvent = (ChatModalDismissedEvent) obj;
        // No fields exist, so passing the type check is enough for equality.
        return true;
    }

    @Override
    public final int hashCode() {
        return -740381739;
    }

    @Override
    public final String toString() {
        return "ChatModalDismissedEvent";
    }
}
