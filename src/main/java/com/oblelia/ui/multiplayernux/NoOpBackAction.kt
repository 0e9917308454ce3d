/*
 * Singleton no-argument back action; invoking it performs no work.
 */
package com.oblelia.ui.multiplayernux

object NoOpBackAction: () -> Unit {
    override fun invoke() {}
}
