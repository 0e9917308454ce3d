/*
 * Shared callback object whose invoke does nothing at all.
 */
package com.oblelia.ui.message

public object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
