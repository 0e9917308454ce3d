/*
 * Function object that answers false every time it is invoked.
 */
package com.oblelia.ui.message

internal object AlwaysFalse : () -> Boolean {
    override fun invoke() = false
}
