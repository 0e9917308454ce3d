/*
 * Defines a stateless NuxUiEvent that is shared through INSTANCE, with equals true for any
 * ShowDefaultErrorMessage and hashCode fixed to match.
 */
package com.oblelia.ui.multiplayernux;

public final class ShowDefaultErrorMessage implements NuxUiEvent {
    public static final ShowDefaultErrorMessage INSTANCE = new ShowDefaultErrorMessage();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof ShowDefaultErrorMessage) ? false : true;
    }

    public final int hashCode() {
        return -198245532;
    }

    public final String toString() {
        // Having no fields, it prints only the class name.
        return "ShowDefaultErrorMessage";
    }
}
