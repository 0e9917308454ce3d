/*
 * Supplies Int.MAX_VALUE to callers that take an Int provider.
 */
package com.oblelia.ui.components

object IntMaxValueProvider : () -> Int {
    override fun invoke(): Int = Int.MAX_VALUE
}
