package com.oblelia.ui.settings

// Ignores the value it is given.
object BooleanConsumerLambda : (Boolean) -> Unit {

    /**
     * Both true and false are dropped with no side effect.
     */
    override fun invoke(p1: Boolean) = Unit
}
