/*
 * A shared no-op action: invoking it does nothing and returns Unit.
 */
package com.oblelia.ui.settings

object EmptyActionProvider : Function0<Unit> {

    override fun invoke() { }
}
