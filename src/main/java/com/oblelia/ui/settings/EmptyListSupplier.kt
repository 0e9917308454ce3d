/*
 * Supplies an empty list each time it is called, as a default.
 */
package com.oblelia.ui.settings

object EmptyListSupplier : () -> List<Any> {
    override fun invoke(): List<Any> = emptyList()
}
