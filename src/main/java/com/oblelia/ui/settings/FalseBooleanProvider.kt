/*
 * Stateless provider whose invoke takes no input and always returns false.
 */
package com.oblelia.ui.settings

private object FalseBooleanProvider : () -> Boolean {
    override fun invoke(): Boolean = false
}
