/*
 * Turns the SuccessState constructor into a shared two-Boolean function, with the arguments kept
 * in their order.
 */
package com.oblelia.ui.settings

internal class SuccessStateFactory : (Boolean, Boolean) -> SuccessState {
    override fun invoke(first: Boolean, second: Boolean): SuccessState {
        return SuccessState(first, second)
    }

    companion object {
        val INSTANCE: (Boolean, Boolean) -> SuccessState = SuccessStateFactory()
    }
}
