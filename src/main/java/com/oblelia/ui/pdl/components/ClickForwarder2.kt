package com.oblelia.ui.pdl.components

import functions.NullaryFunction
import kotlin.jvm.internal.Lambda

/**
 * Arity 0. Each invoke calls onClick exactly once and does nothing else.
 */
class ClickForwarder2(
    private val onClick: NullaryFunction<Unit>
) : Lambda<Unit>(0), NullaryFunction<Unit> {
    override fun invoke() {
        onClick.invoke()
    }
}
