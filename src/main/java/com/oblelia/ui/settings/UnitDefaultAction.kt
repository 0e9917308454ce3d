/*
 * Singleton no-argument callback whose invoke does nothing and returns Unit.
 */
package com.oblelia.ui.settings

object UnitDefaultAction : () -> Unit {

    override fun invoke() {
    }
}
