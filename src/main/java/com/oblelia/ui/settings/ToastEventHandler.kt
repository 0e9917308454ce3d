/*
 * Shows the text of each ShowMessage event as a short Android Toast in the stored context; other
 * SettingsEvent kinds produce nothing.
 */
package com.oblelia.ui.settings

import android.content.Context
import android.widget.Toast

/**
 * Event handler for toast messages
 */
class ToastEventHandler(
    private val context: Context,
) : Function1<SettingsEvent, Unit> {
    override fun invoke(event: SettingsEvent) {
        when (event) {
            is ShowMessage -> {
                Toast.makeText(context, event.message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
