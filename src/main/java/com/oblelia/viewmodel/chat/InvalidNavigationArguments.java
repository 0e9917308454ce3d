/*
 * Singleton navigation result with no fields; equals holds for any instance of the class, and
 * toString returns the class name.
 */
package com.oblelia.viewmodel.chat;

public final class InvalidNavigationArguments extends ChatNavigationResult {
    public static final InvalidNavigationArguments INSTANCE = new InvalidNavigationArguments();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InvalidNavigationArguments)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash, so every instance hashes alike, matching equals, which treats all instances
        // as equal.
        return -236296858;
    }

    @Override
    public final String toString() {
        return "InvalidNavigationArguments";
    }
}
