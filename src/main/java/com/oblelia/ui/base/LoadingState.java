/*
 * Singleton loading value of UiState: every LoadingState equals every other, hashCode returns one
 * fixed constant so it agrees with equals, and toString gives "Loading".
 */
package com.oblelia.ui.base;

public final class LoadingState implements UiState {
    public static final LoadingState INSTANCE = new LoadingState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingState)) {
            return false;
        }
        LoadingState loadingState = (LoadingState) obj;
        // With no fields to compare, the type check alone decides equality.
        return true;
    }

    @Override
    public final int hashCode() {
        return -740158681;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
