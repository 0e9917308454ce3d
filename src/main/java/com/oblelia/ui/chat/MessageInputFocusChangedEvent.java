/*
 * Chat event recording whether the message input gained or lost focus. Equality depends only on
 * isFocused, hashCode maps true to 1 and false to 0 in step with it, and toString prints the flag,
 * e.g. MessageInputFocusChangedEvent(isFocused=false).
 */
package com.oblelia.ui.chat;

public final class MessageInputFocusChangedEvent extends ChatEvent {
    public final boolean isFocused;

    public MessageInputFocusChangedEvent(boolean isFocused) {
        this.isFocused = isFocused;
    }

    public final boolean isFocused() {
        return this.isFocused;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageInputFocusChangedEvent)) {
            return false;
        }
        MessageInputFocusChangedEvent messageInputFocusChangedEvent = (MessageInputFocusChangedEvent) obj;
        // Two events for the same focus value are equal whether or not they are the same object.
        if (this.isFocused == messageInputFocusChangedEvent.isFocused) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Only two hash values are possible, matching the two equality classes.
        return this.isFocused ? 1 : 0;
    }

    @Override
    public final String toString() {
        boolean isFocused = this.isFocused;
        StringBuilder sb = new StringBuilder();
        sb.append("MessageInputFocusChangedEvent(isFocused=");
        sb.append(isFocused);
        sb.append(")");
        return sb.toString();
    }
}
