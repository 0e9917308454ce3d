/*
 * Singleton no-argument callback; invoke has no body and no effect.
 */
package com.oblelia.ui.settings

object UnitEmptyAction : () -> Unit {

    override fun invoke() {
    }

}
