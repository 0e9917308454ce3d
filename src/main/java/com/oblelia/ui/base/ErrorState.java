/*
 * Singleton error value of UiState: every ErrorState equals every other, hashCode returns one
 * fixed constant so it agrees with equals, and toString gives "Error".
 */
package com.oblelia.ui.base;

public final class ErrorState implements UiState {
    public static final ErrorState INSTANCE = new ErrorState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        ErrorState errorState = (ErrorState) obj;
        // With no fields to compare, the type check alone decides equality.
        return true;
    }

    @Override
    public final int hashCode() {
        return -914390349;
    }

    @Override
    public final String toString() {
        return "Error";
    }
}
