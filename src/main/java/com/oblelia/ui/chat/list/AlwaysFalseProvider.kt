package com.oblelia.ui.chat.list

/**
 * Trivial lambda returning false.
 */
private object AlwaysFalseProvider : () -> Boolean {
    /**
     * Ignores all state and always returns false; one shared instance.
     */
    override fun invoke(): Boolean = false
}
