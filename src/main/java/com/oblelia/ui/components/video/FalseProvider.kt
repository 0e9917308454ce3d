/*
 * Singleton predicate that takes no input and always returns false.
 */
package com.oblelia.ui.components.video

object FalseProvider : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
