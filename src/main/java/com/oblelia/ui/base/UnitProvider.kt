/*
 * Calling it has no effect: invoke is empty and yields Unit.
 */
package com.oblelia.ui.base

internal object UnitProvider : () -> Unit {
    override fun invoke() {}
}
