/*
 * Singleton no-argument cancel action; invoking it performs no work.
 */
package com.oblelia.ui.multiplayernux

object NoOpCancelAction: () -> Unit {
    override fun invoke() {}
}
