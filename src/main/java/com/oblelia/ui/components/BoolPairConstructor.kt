/*
 * Adapts the UiState constructor into a two-argument function, and FACTORY holds one shared
 * instance that LogoutViewModel passes when combining its two flags.
 */
package com.oblelia.ui.components

internal class BoolPairConstructor : Function2<Boolean, Boolean, UiState> {
    
    override fun invoke(p1: Boolean, p2: Boolean): UiState {
        return UiState(p1, p2)
    }

    companion object {
        val FACTORY = BoolPairConstructor()
    }
}
