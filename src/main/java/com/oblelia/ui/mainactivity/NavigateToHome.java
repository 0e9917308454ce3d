/*
 * Defines a stateless MainActivityEvent, normally reached through INSTANCE, where equals holds for
 * any two NavigateToHome objects.
 */
package com.oblelia.ui.mainactivity;

public final class NavigateToHome extends MainActivityEvent {
    public static final NavigateToHome INSTANCE = new NavigateToHome();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof NavigateToHome) ? false : true;
    }

    public final int hashCode() {
        // A constant hash keeps equal instances hashing alike.
        return -318572181;
    }

    public final String toString() {
        return "NavigateToHome";
    }
}
