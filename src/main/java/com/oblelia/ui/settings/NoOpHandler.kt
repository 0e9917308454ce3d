/*
 * Handler that does nothing when invoked and has no state.
 */
package com.oblelia.ui.settings

object NoOpHandler : () -> Unit {
    override fun invoke() {}
}
