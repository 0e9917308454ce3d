/*
 * Stateless LoginEvent with a shared INSTANCE; equality rests on class alone via instanceof, and
 * the constant hashCode agrees with it.
 */
package com.oblelia.viewmodel.login;

public final class OnSignupEmailMissingEvent implements LoginEvent {
    public static final OnSignupEmailMissingEvent INSTANCE = new OnSignupEmailMissingEvent();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        return (obj instanceof OnSignupEmailMissingEvent) && true;
    }

    @Override
    public final int hashCode() {
        return 1417442308;
    }

    @Override
    public final String toString() {
        return "OnSignupEmailMissingForAppleSignup";
    }
}
