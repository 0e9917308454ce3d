/*
 * Singleton chat event: all HideModalEvent objects are equal, hashCode is one fixed constant, and
 * toString gives the class name.
 */
package com.oblelia.ui.chat;

public final class HideModalEvent extends ChatEvent {
    public static final HideModalEvent INSTANCE = new HideModalEvent();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HideModalEvent)) {
            return false;
        }
        HideModalEvent hideModalEvent = (HideModalEvent) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1316768992;
    }

    @Override
    public final String toString() {
        return "HideModalEvent";
    }
}
