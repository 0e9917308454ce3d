/*
 * Wraps a no-argument click handler and calls it on each invoke.
 */
package com.oblelia.ui.message

import kotlin.jvm.internal.Lambda

class ClickLambda(
    private val onClick: () -> Unit,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onClick()
    }
}
