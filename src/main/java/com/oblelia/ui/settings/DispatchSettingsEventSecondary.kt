/*
 * Callback that sends LogoutRequestEvent to the given settings event handler.
 */
package com.oblelia.ui.settings

class DispatchSettingsEventSecondary(private val onSettingsEvent: (Any) -> Unit) : () -> Unit {

    override fun invoke() {
        onSettingsEvent.invoke(LogoutRequestEvent)
    }

}
