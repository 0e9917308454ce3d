/*
 * Shared no-argument callback whose invocation has no effect.
 */
package com.oblelia.ui.settings

object EmptyUnitLambda : () -> Unit {
    override fun invoke() {
    }
}
