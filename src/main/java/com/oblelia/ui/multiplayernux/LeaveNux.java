/*
 * Defines a stateless NuxAction that is shared through INSTANCE, where any two LeaveNux objects
 * are equal and hash to one constant.
 */
package com.oblelia.ui.multiplayernux;

public final class LeaveNux implements NuxAction {
    public static final LeaveNux INSTANCE = new LeaveNux();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof LeaveNux) ? false : true;
    }

    public final int hashCode() {
        return 339375898;
    }

    public final String toString() {
        // toString gives only the class name.
        return "LeaveNux";
    }
}
