/*
 * Returns, on every call, the same SignupFlowState reference captured at construction.
 */
package com.oblelia.ui.login

import com.oblelia.viewmodel.login.SignupFlowState

private class SignupFlowStateSupplier(
    private val signupFlowState: SignupFlowState,
) : () -> SignupFlowState {
    override fun invoke(): SignupFlowState = signupFlowState
}
