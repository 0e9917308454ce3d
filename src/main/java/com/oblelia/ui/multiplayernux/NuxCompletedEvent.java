/*
 * Defines a stateless NuxEvent that is shared through INSTANCE, with equals true for any
 * NuxCompletedEvent and a matching constant hash.
 */
package com.oblelia.ui.multiplayernux;

public final class NuxCompletedEvent implements NuxEvent {
    public static final NuxCompletedEvent INSTANCE = new NuxCompletedEvent();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof NuxCompletedEvent) ? false : true;
    }

    public final int hashCode() {
        return 1891535215;
    }

    public final String toString() {
        // Having no state, it prints only the class name.
        return "NuxCompletedEvent";
    }
}
