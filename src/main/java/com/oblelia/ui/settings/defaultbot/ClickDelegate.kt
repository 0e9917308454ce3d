/*
 * Wraps a click callback and runs it on each invocation.
 */
package com.oblelia.ui.settings.defaultbot

class ClickDelegate(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick.invoke()
    }
}
