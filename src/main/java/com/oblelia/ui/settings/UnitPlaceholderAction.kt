/*
 * Singleton no-argument callback whose invoke body is empty, so it has no effect.
 */
package com.oblelia.ui.settings

object UnitPlaceholderAction : () -> Unit {

    override fun invoke() {

    }

}
