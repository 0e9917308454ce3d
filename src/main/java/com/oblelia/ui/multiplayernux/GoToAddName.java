/*
 * Defines a stateless NuxAction that is shared through INSTANCE, where any two GoToAddName objects
 * are equal and share one constant hash.
 */
package com.oblelia.ui.multiplayernux;

public final class GoToAddName implements NuxAction {
    public static final GoToAddName INSTANCE = new GoToAddName();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof GoToAddName) ? false : true;
    }

    public final int hashCode() {
        return -141023735;
    }

    public final String toString() {
        // toString yields the class name alone.
        return "GoToAddName";
    }
}
