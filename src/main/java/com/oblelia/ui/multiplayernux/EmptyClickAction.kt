/*
 * Singleton no-argument click function whose invoke has no effect.
 */
package com.oblelia.ui.multiplayernux

object EmptyClickAction : Function0<Unit> {
    override fun invoke() {}
}
