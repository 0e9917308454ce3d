/*
 * A no-argument action that sends HomeModalDismissedEvent.instance to the modal event handler.
 */
package com.oblelia.ui.home

internal class HandleEventOnClick(
    private val handleEvent: Function1<HomeModalEvent, Unit>
) : Function0<Unit> {
    override fun invoke() {
        handleEvent(HomeModalDismissedEvent.instance)
    }
}
