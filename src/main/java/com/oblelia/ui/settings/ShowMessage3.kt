/*
 * UI event carrying a message; toString prints it under the name ShowMessage, not ShowMessage3.
 */
package com.oblelia.ui.settings

// Events
data class ShowMessage3(val message: String) : UiEvent {
    override fun toString(): String = "ShowMessage(message=$message)"
}
