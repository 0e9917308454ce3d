/*
 * Wraps a home event handler and passes every event through unchanged.
 */
package com.oblelia.ui.home

internal class HomeEventForwarder(private val handleEvent: (HomeEvent) -> Unit) :
    (HomeEvent) -> Unit {
    override fun invoke(param: HomeEvent) {
        handleEvent(param)
    }
}
