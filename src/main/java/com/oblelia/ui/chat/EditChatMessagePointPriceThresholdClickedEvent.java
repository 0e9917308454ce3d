/*
 * Singleton chat event: all instances are equal, hashCode returns one fixed constant so equal
 * objects hash alike, and toString returns the class name.
 */
package com.oblelia.ui.chat;

public final class EditChatMessagePointPriceThresholdClickedEvent extends ChatEvent {
    public static final EditChatMessagePointPriceThresholdClickedEvent INSTANCE = new EditChatMessagePointPriceThresholdClickedEvent();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditChatMessagePointPriceThresholdClickedEvent)) {
            return false;
        }
        EditChatMessagePointPriceThresholdClickedEvent editChatMessagePointPriceThresholdClickedEvent = (EditChatMessagePointPriceThresholdClickedEvent) obj;
        // No fields to compare, so passing the instanceof check means equal.
        return true;
    }

    @Override
    public final int hashCode() {
        return 1018494225;
    }

    @Override
    public final String toString() {
        return "EditChatMessagePointPriceThresholdClickedEvent";
    }
}
