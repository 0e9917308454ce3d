/*
 * Stateless LoginAction with a shared INSTANCE; every OnSignupEmailMissingAction is equal to every
 * other and all return the same hash.
 */
package com.oblelia.viewmodel.login;

public final class OnSignupEmailMissingAction implements LoginAction {
    public static final OnSignupEmailMissingAction INSTANCE = new OnSignupEmailMissingAction();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof OnSignupEmailMissingAction) && true;
    }

    @Override
    public final int hashCode() {
        return -1311644616;
    }

    @Override
    public final String toString() {
        // Matches OnSignupEmailMissingEvent.toString; equals still separates the two classes.
        return "OnSignupEmailMissingForAppleSignup";
    }
}
