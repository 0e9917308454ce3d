/*
 * Passes each invocation straight through to the stored onClick callback, with no checks or state.
 */
package com.oblelia.ui.patterns

import kotlin.jvm.internal.Lambda

class ClickForwarder(
    private val onClick: Function0<Unit>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        onClick.invoke()
    }
}
