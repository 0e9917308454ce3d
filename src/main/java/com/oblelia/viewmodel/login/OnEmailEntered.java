/*
 * LoginEvent, not a LoginAction, carrying one email string exposed through a field and getEmail.
 */
package com.oblelia.viewmodel.login;

public final class OnEmailEntered implements LoginEvent {
    public final String email;

    public OnEmailEntered(String email) {
        this.email = email;
    }

    public final String getEmail() {
        return this.email;
    }
}
