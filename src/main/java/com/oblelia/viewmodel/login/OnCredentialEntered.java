/*
 * LoginAction carrying one string, stored unchecked in the public final value field.
 */
package com.oblelia.viewmodel.login;

public final class OnCredentialEntered implements LoginAction {
    public final String value;

    public OnCredentialEntered(String value) {
        this.value = value;
    }
}
