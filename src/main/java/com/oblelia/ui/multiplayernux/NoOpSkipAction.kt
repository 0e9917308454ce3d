/*
 * Singleton no-argument skip action; invoking it performs no work.
 */
package com.oblelia.ui.multiplayernux

object NoOpSkipAction: () -> Unit {
    override fun invoke() {}
}
