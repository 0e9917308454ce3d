/*
 * Singleton callback whose invoke has no effect, however often it is called.
 */
package com.oblelia.ui.components.dialog

object NoOpActionLambda : () -> Unit {
    override fun invoke() {}
}
