/*
 * No-argument action that sends the HomeScreenEvent object to onHomeEvent.
 */
package com.oblelia.ui.home

internal class EmitHomeScreenEvent(private val onHomeEvent: (HomeEvent) -> Unit) : () -> Unit {
    @Override()
    public override fun invoke() {
        onHomeEvent(HomeScreenEvent)
    }
}
