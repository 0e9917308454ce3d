/*
 * A shared Function0 that does nothing when invoked.
 */
package com.oblelia.ui

object EmptyCallback : Function0<Unit> {
    override fun invoke() {
        // No-op callback
    }
}
