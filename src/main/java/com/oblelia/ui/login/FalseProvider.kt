/*
 * Predicate that answers false on every call; instance0 is a shared instance.
 */
package com.oblelia.ui.login

/**
 * Always returns `false`.
 */
class FalseProvider : () -> Boolean {
    companion object {
        val instance0 = FalseProvider()
    }

    override fun invoke(): Boolean {
        return false
    }
}
