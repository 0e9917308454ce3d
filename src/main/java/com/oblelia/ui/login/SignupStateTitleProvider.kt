/*
 * Returns null while there is no signup flow state; any non-null state gives the same fixed
 * resource id.
 */
package com.oblelia.ui.login

import com.oblelia.viewmodel.login.SignupFlowState

class SignupStateTitleProvider(private val signupFlowStateProvider: () -> SignupFlowState?) : () -> Int? {
    override fun invoke(): Int? {
        signupFlowStateProvider.invoke() ?: return null
        return 2131820584
    }
}
