/*
 * Shared no-argument callback that does nothing when invoked.
 */
package com.oblelia.ui.settings

object EmptyActionLambda2 : () -> Unit {
    override fun invoke() {
    }
}
