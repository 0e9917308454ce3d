/*
 * Stateless LoginAction with a shared INSTANCE; equals treats any instance of the class as equal
 * and hashCode returns one fixed value.
 */
package com.oblelia.viewmodel.login;

public final class OnSwitchToPhoneLoginAction implements LoginAction {
    public static final OnSwitchToPhoneLoginAction INSTANCE = new OnSwitchToPhoneLoginAction();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // False for null, since instanceof rejects it.
        return (obj instanceof OnSwitchToPhoneLoginAction) && true;
    }

    @Override
    public final int hashCode() {
        return -801734857;
    }

    @Override
    public final String toString() {
        return "OnSwitchToPhoneLogin";
    }
}
