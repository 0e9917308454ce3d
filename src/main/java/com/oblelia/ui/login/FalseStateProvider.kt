package com.oblelia.ui.login

/**
 * State provider that always returns false.
 */
internal object FalseStateProvider : () -> Any? {
    /**
     * Returns a boxed false typed as Any?, never null.
     */
    override fun invoke(): Any? = false
}
