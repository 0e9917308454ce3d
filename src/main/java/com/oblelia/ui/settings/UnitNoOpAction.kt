/*
 * Singleton no-argument callback; calling invoke does nothing and returns Unit.
 */
package com.oblelia.ui.settings

object UnitNoOpAction : () -> Unit {

    override fun invoke() {

    }

}
