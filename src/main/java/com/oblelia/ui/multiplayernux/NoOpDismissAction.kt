/*
 * Singleton no-argument dismiss action; invoking it performs no work.
 */
package com.oblelia.ui.multiplayernux

object NoOpDismissAction: () -> Unit {
    override fun invoke() {}
}
