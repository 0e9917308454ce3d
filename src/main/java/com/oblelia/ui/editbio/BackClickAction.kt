/*
 * Turns a no-argument click callback into a CloseEvent sent to the given event handler.
 */
package com.oblelia.ui.editbio

internal class BackClickAction(
    private val onEvent: (EditBioEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(CloseEvent)
    }
}
