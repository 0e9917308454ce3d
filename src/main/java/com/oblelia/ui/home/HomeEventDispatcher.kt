/*
 * Each call sends the single shared limited-access text-field-tapped event to the home handler.
 */
package com.oblelia.ui.home

internal class HomeEventDispatcher(private val onHomeEvent: (HomeEvent) -> Unit) :
    () -> Unit {
    override fun invoke() {
        onHomeEvent(HomeLimitedAccessBotTextInputFieldTappedEvent.instance)
    }
}
