/*
 * Adapts a stored no-argument callback into a lambda that calls it once per invocation.
 */
package com.oblelia.ui.pdl.components

import kotlin.jvm.internal.Lambda

class ClickForwarder2(
    private val onClick: Function0<Unit>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        onClick.invoke()
    }
}
