/*
 * Defines a stateless NuxEvent that is shared through INSTANCE, where equals holds for any
 * ClickedBackEvent and hashCode returns one constant to match.
 */
package com.oblelia.ui.multiplayernux;

public final class ClickedBackEvent implements NuxEvent {
    public static final ClickedBackEvent INSTANCE = new ClickedBackEvent();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof ClickedBackEvent) ? false : true;
    }

    public final int hashCode() {
        return 113088317;
    }

    public final String toString() {
        // toString gives just the class name.
        return "ClickedBackEvent";
    }
}
