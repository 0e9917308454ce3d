/*
 * Supplies a constant true to callers that take a Boolean provider.
 */
package com.oblelia.ui.components

object AlwaysTrueProvider : () -> Boolean {
    override fun invoke(): Boolean = true
}
