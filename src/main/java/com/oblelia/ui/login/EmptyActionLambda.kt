/*
 * Supplies a shared Function0 whose invoke does nothing and returns Unit.
 */
package com.oblelia.ui.login


/**
 * No-op action.
 */
object EmptyActionLambda : Function0<Unit> {

    override fun invoke() {
    }
}
