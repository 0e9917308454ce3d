/*
 * Stateless LoginEvent with a shared INSTANCE; equals holds for any object of this class and
 * hashCode is fixed, keeping the two consistent.
 */
package com.oblelia.viewmodel.login;

public final class OnLoginSuccessEvent implements LoginEvent {
    public static final OnLoginSuccessEvent INSTANCE = new OnLoginSuccessEvent();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof OnLoginSuccessEvent) && true;
    }

    @Override
    public final int hashCode() {
        return 569234003;
    }

    @Override
    public final String toString() {
        return "OnLoginSuccess";
    }
}
