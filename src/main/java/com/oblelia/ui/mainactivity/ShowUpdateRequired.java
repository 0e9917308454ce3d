/*
 * Defines a stateless MainActivityEvent that is shared through INSTANCE, with equals true for any
 * ShowUpdateRequired and a matching constant hash.
 */
package com.oblelia.ui.mainactivity;

public final class ShowUpdateRequired extends MainActivityEvent {
    public static final ShowUpdateRequired INSTANCE = new ShowUpdateRequired();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof ShowUpdateRequired) ? false : true;
    }

    public final int hashCode() {
        return 786507397;
    }

    public final String toString() {
        // With no fields, toString returns just the class name.
        return "ShowUpdateRequired";
    }
}
