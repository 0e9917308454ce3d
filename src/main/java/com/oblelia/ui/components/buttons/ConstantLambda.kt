/*
 * Function object that returns a fixed value chosen by kind: kind 2 returns false, and every other
 * kind, including the other five shared instances, returns Unit.
 */
package com.oblelia.ui.components.buttons

class ConstantLambda(val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        2 -> false
        else -> Unit
    }

    companion object {
        val ZeroInstance = ConstantLambda(0)
        val OneInstance = ConstantLambda(1)
        val TwoInstance = ConstantLambda(2)
        val ThreeInstance = ConstantLambda(3)
        val FourInstance = ConstantLambda(4)
        val FiveInstance = ConstantLambda(5)
    }
}
