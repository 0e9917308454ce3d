/*
 * Despite its name, this reports the boolean as a message-input focus change event.
 */
package com.oblelia.ui.home

class ForwardToggleEvent(
    private val onHomeEvent: (HomeEvent) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(param: Boolean) {
        onHomeEvent(HomeMessageInputFocusChangedEvent(param))
    }
}
