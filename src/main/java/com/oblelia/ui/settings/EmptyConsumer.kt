package com.oblelia.ui.settings

// Default no-op callback.
object EmptyConsumer : (SettingsEvent) -> Unit {
    /**
     * Drops every event with no side effects, so a handler can always be supplied.
     */
    override fun invoke(event: SettingsEvent) {
    }
}
