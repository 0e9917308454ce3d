/*
 * Turns a ProfileEvent handler into a String callback that emits DisplayNameEvent.
 */
package com.oblelia.ui.profile

internal class ForwardTextEventFunction(
    private val onEvent: Function1<ProfileEvent, Unit>
) : Function1<String, Unit> {

    override fun invoke(id: String) {
        onEvent(DisplayNameEvent(id))
    }
}
