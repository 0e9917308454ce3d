/*
 * Supplies one shared do-nothing Function0 through INSTANCE, so callers need no new object per
 * use.
 */
package com.oblelia.ui.settings

/**
 * Action that does nothing.
 */
private class EmptyActionLambda : Function0<Unit> {
    override fun invoke() {
    }

    companion object {
        val INSTANCE: Function0<Unit> = EmptyActionLambda()
    }
}
