/*
 * Singleton no-argument submit action; invoking it performs no work.
 */
package com.oblelia.ui.multiplayernux

object NoOpSubmitAction: () -> Unit {
    override fun invoke() {}
}
