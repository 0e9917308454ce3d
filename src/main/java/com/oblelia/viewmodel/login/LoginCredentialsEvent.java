/*
 * LoginEvent holding an email, a password and a SignupFlowState in final fields, exposed both as
 * public fields and through matching getters.
 */
package com.oblelia.viewmodel.login;

public final class LoginCredentialsEvent implements LoginEvent {
    public final SignupFlowState callback;
    public final String email;
    public final String password;

    /**
     * Argument order is email, password, state, unlike the field order; none is checked for null.
     */
    public LoginCredentialsEvent(String email, String password, SignupFlowState signupFlowState) {
        this.email = email;
        this.password = password;
        this.callback = signupFlowState;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getPassword() {
        return this.password;
    }

    public final SignupFlowState getCallback() {
        return this.callback;
    }
}
