/*
 * Stateless action whose invoke runs nothing and returns Unit.
 */
package com.oblelia.ui.settings

object NoOpRunnable : () -> Unit {
    override fun invoke() {}
}
