/*
 * A settings event that carries a text message to show.
 */
package com.oblelia.ui.settings

data class ShowMessage(val message: String) : SettingsEvent
