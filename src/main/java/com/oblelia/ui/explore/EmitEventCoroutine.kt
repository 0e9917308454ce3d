/*
 * Sends the ScreenEvent object to the stored callback when invoked.
 */
package com.oblelia.ui.explore

class EmitEventCoroutine(
    private val onEvent: (ScreenEvent) -> Unit
) {
    fun invoke() {
        onEvent(ScreenEvent)
    }
}
