/*
 * Its invoke has an empty body, so calling it has no effect.
 */
package com.oblelia.ui.base

internal object EmptyLambda : () -> Unit {
    override fun invoke() {}
}
