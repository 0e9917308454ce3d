/*
 * Chat event recording whether context optimization was switched on or off. equals compares only
 * isOn, hashCode maps true to 1 and false to 0 so equal events hash alike, and toString prints the
 * flag. Two events built with the same flag are interchangeable.
 */
package com.oblelia.ui.chat;

public final class ChatContextOptimizationChangedEvent extends ChatEvent {
    public final boolean isOn;

    public ChatContextOptimizationChangedEvent(boolean isOn) {
        this.isOn = isOn;
    }

    public final boolean isOn() {
        return this.isOn;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatContextOptimizationChangedEvent)) {
            return false;
        }
        ChatContextOptimizationChangedEvent chatContextOptimizationChangedEvent = (ChatContextOptimizationChangedEvent) obj;
        if (this.isOn == chatContextOptimizationChangedEvent.isOn) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // An event for true hashes to 1 and one for false to 0, so only two hash values exist.
        return this.isOn ? 1 : 0;
    }

    @Override
    public final String toString() {
        boolean isOn = this.isOn;
        StringBuilder sb = new StringBuilder();
        sb.append("ChatContextOptimizationChangedEvent(isOn=");
        // StringBuilder appends a boolean as true or false, giving e.g.
        // ChatContextOptimizationChangedEvent(isOn=true).
        sb.append(isOn);
        sb.append(")");
        return sb.toString();
    }
}
