/*
 * Another shared do-nothing Unit action for places that require a callback.
 */
package com.oblelia.ui.message

object NoOpAction2 : Function0<Unit> {
    override fun invoke() {}
}
