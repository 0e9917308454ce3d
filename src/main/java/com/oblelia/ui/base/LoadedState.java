/*
 * Singleton loaded value of UiState: every LoadedState equals every other, hashCode returns one
 * fixed constant so it agrees with equals, and toString gives "Loaded".
 */
package com.oblelia.ui.base;

public final class LoadedState implements UiState {
    public static final LoadedState INSTANCE = new LoadedState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadedState)) {
            return false;
        }
        LoadedState loadedState = (LoadedState) obj;
        // With no fields to compare, the type check alone decides equality.
        return true;
    }

    @Override
    public final int hashCode() {
        return 1915786426;
    }

    @Override
    public final String toString() {
        return "Loaded";
    }
}
