/*
 * Wraps a no-argument click callback so that each invoke calls onClick exactly once.
 */
package com.oblelia.ui.patterns

import kotlin.jvm.internal.Lambda

class ClickCallbackForwarder(
    private val onClick: Function0<Unit>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        onClick.invoke()
    }
}
