package com.oblelia.ui.login

/**
 * State provider that always returns null.
 */
internal object NullStateProvider : () -> Any? {
    /**
     * Stateless singleton, so one instance can serve every caller.
     */
    override fun invoke(): Any? = null
}
