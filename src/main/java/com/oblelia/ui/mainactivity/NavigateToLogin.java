/*
 * Defines a stateless MainActivityEvent that is shared through INSTANCE, with equals true for any
 * NavigateToLogin and a constant hash to match.
 */
package com.oblelia.ui.mainactivity;

public final class NavigateToLogin extends MainActivityEvent {
    public static final NavigateToLogin INSTANCE = new NavigateToLogin();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof NavigateToLogin) ? false : true;
    }

    public final int hashCode() {
        return -1282114467;
    }

    public final String toString() {
        // Prints only the class name, since there is no state.
        return "NavigateToLogin";
    }
}
