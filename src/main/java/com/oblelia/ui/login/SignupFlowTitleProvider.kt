package com.oblelia.ui.login

/**
 * Supplies a title string resource while a signup flow state is present, otherwise null.
 */
internal class SignupFlowTitleProvider(
    private val signupFlowStateProvider: () -> Any?,
) : () -> Int? {
    /**
     * Only presence matters: any non-null flow state yields the same resource.
     */
    override fun invoke(): Int? =
        if (signupFlowStateProvider() != null) 2131821027 else null
}
