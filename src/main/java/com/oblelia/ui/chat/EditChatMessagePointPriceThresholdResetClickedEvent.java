/*
 * Singleton chat event: all instances are equal, hashCode returns one fixed constant so equal
 * objects hash alike, and toString returns the class name.
 */
package com.oblelia.ui.chat;

public final class EditChatMessagePointPriceThresholdResetClickedEvent extends ChatEvent {
    public static final EditChatMessagePointPriceThresholdResetClickedEvent INSTANCE = new EditChatMessagePointPriceThresholdResetClickedEvent();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditChatMessagePointPriceThresholdResetClickedEvent)) {
            return false;
        }
        EditChatMessagePointPriceThresholdResetClickedEvent editChatMessagePointPriceThresholdResetClickedEvent = (EditChatMessagePointPriceThresholdResetClickedEvent) obj;
        // No fields to compare, so passing the instanceof check means equal.
        return true;
    }

    @Override
    public final int hashCode() {
        // The same constant for every instance is what keeps hashing consistent with that
        // equality.
        return 427140612;
    }

    @Override
    public final String toString() {
        return "EditChatMessagePointPriceThresholdResetClickedEvent";
    }
}
