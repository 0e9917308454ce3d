/*
 * Wraps a no-argument click callback and calls it each time this function is invoked.
 */
package com.oblelia.ui.subscription.view

import kotlin.jvm.internal.Lambda

class ClickForwardingLambda(
    private val onClick: Function0<Unit>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        onClick.invoke()
    }
}
