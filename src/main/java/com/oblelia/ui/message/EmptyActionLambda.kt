/*
 * A shared Unit action that does nothing, for slots that need a callback.
 */
package com.oblelia.ui.message

object EmptyActionLambda : Function0<Unit> {
    override fun invoke() {}
}
