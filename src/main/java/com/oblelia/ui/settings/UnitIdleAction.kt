/*
 * Singleton no-argument callback whose invoke performs no work at all.
 */
package com.oblelia.ui.settings

object UnitIdleAction : () -> Unit {

    override fun invoke() {
    }

}
