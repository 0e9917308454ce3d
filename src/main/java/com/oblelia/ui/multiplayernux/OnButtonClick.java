/*
 * Defines a stateless NuxUiEvent that is shared through INSTANCE, where any two OnButtonClick
 * objects are equal and hash to one constant.
 */
package com.oblelia.ui.multiplayernux;

public final class OnButtonClick implements NuxUiEvent {
    public static final OnButtonClick INSTANCE = new OnButtonClick();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof OnButtonClick) ? false : true;
    }

    public final int hashCode() {
        return 1126684472;
    }

    public final String toString() {
        // toString returns just the class name.
        return "OnButtonClick";
    }
}
