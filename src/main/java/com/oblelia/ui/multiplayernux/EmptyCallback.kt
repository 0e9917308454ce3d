/*
 * Singleton no-argument callback whose invocation does nothing at all.
 */
package com.oblelia.ui.multiplayernux

object EmptyCallback: () -> Unit {
    override fun invoke() {}
}
