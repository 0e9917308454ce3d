/*
 * Wraps a boolean in a HomeBooleanFlagEvent and sends it to the home-event handler.
 */
package com.oblelia.ui.home

class ForwardBooleanEvent(
    private val onHomeEvent: (HomeEvent) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(param: Boolean) {
        onHomeEvent(HomeBooleanFlagEvent(param))
    }
}
