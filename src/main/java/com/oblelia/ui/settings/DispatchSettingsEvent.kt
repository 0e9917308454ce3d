/*
 * Callback that sends RefreshEvent to the given settings event handler.
 */
package com.oblelia.ui.settings

class DispatchSettingsEvent(private val onSettingsEvent: (Any) -> Unit) : () -> Unit {

    override fun invoke() {
        onSettingsEvent.invoke(RefreshEvent)
    }

}
