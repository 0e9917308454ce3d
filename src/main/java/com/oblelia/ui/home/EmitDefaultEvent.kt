/*
 * No-argument action that sends the shared HomeCreateBotClickedEvent instance to handleEvent.
 */
package com.oblelia.ui.home

internal class EmitDefaultEvent(private val handleEvent: (HomeEvent2) -> Unit) : () -> Unit {
    @Override()
    public override fun invoke() {
        handleEvent(HomeCreateBotClickedEvent.instance)
    }
}
