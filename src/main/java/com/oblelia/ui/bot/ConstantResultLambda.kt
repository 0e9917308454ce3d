/*
 * Zero-argument provider whose result depends only on mode: mode 2, used by FalseLambda, returns
 * false, while modes 0, 1, 3 and any other value return Unit.
 */
package com.oblelia.ui.bot

import kotlin.jvm.internal.Lambda

class ConstantResultLambda(
    val mode: Int,
) : Lambda<Any>(0), () -> Any {
    companion object {
        @JvmField
        val UnitLambdaA = ConstantResultLambda(0)

        @JvmField
        val UnitLambdaB = ConstantResultLambda(1)

        @JvmField
        val FalseLambda = ConstantResultLambda(2)

        @JvmField
        val UnitLambdaC = ConstantResultLambda(3)
    }

    override fun invoke(): Any =
        when (mode) {
            2 -> false
            else -> Unit
        }
}
