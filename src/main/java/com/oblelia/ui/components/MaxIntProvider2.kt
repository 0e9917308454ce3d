/*
 * Supplies Integer.MAX_VALUE as a lambda, with one shared instance in the companion.
 */
package com.oblelia.ui.components

class MaxIntProvider2 : () -> Int {
    override fun invoke() = Integer.MAX_VALUE

    companion object {
        val MAX_INT_PROVIDER = MaxIntProvider2()
    }
}
