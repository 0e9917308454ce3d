package com.oblelia.ui.login

/**
 * Returns whether the signup flow currently has no state.
 */
class SignupFlowCompleteProvider(
    private val signupFlowStateProvider: () -> Any?,
) : () -> Boolean {
    override fun invoke(): Boolean {
        // Only a null state counts as complete. Any other value, including Unit or false, does
        // not.
        return signupFlowStateProvider() == null
    }
}
