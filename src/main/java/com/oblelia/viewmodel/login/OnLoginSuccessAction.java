/*
 * Stateless LoginAction with a shared INSTANCE; equals accepts any OnLoginSuccessAction and
 * hashCode is a constant, so separately built instances still compare equal.
 */
package com.oblelia.viewmodel.login;

public final class OnLoginSuccessAction implements LoginAction {
    public static final OnLoginSuccessAction INSTANCE = new OnLoginSuccessAction();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof OnLoginSuccessAction) && true;
    }

    @Override
    public final int hashCode() {
        return 1412326535;
    }

    @Override
    public final String toString() {
        // Same text as OnLoginSuccessEvent.toString, so only the class tells them apart.
        return "OnLoginSuccess";
    }
}
