/*
 * Defines a stateless NuxEvent that is shared through INSTANCE, where any two
 * CompleteProfileClickedEvent objects are equal and hash to one fixed constant.
 */
package com.oblelia.ui.multiplayernux;

public final class CompleteProfileClickedEvent implements NuxEvent {
    public static final CompleteProfileClickedEvent INSTANCE = new CompleteProfileClickedEvent();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof CompleteProfileClickedEvent) ? false : true;
    }

    public final int hashCode() {
        return -705483086;
    }

    public final String toString() {
        // With no fields, toString prints only the class name.
        return "CompleteProfileClickedEvent";
    }
}
