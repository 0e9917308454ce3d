/*
 * LoginAction pairing an email with a target SignupFlowState, both public final and not
 * null-checked.
 */
package com.oblelia.viewmodel.login;

public final class OnLoginRequested implements LoginAction {
    public final String email;
    public final SignupFlowState target;

    public OnLoginRequested(String email, SignupFlowState target) {
        this.email = email;
        this.target = target;
    }
}
