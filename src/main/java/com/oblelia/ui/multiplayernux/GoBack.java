/*
 * Defines a stateless NuxAction that is shared through INSTANCE, with equals true for any GoBack
 * and a matching fixed hash.
 */
package com.oblelia.ui.multiplayernux;

public final class GoBack implements NuxAction {
    public static final GoBack INSTANCE = new GoBack();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof GoBack) ? false : true;
    }

    public final int hashCode() {
        return 567174063;
    }

    public final String toString() {
        // toString yields just the class name.
        return "GoBack";
    }
}
