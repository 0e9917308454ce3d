/*
 * Singleton navigation event: every GoToNuxEvent equals every other one, and toString gives
 * GoToNUX.
 */
package com.oblelia.viewmodel.chat;

public final class GoToNuxEvent implements ChatNavigationEvent {
    public static final GoToNuxEvent INSTANCE = new GoToNuxEvent();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoToNuxEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashCode consistent with equals across all instances.
        return -1218725164;
    }

    @Override
    public final String toString() {
        return "GoToNUX";
    }
}
