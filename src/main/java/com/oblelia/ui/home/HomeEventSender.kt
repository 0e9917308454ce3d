/*
 * Each call sends the single shared hide-modal event to the home handler.
 */
package com.oblelia.ui.home

internal class HomeEventSender(
    private val onHomeEvent: (HomeEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onHomeEvent(HomeHideModalEvent.instance)
    }
}
