/*
 * Callback that forwards each call to the YourBots data's onClearClick.
 */
package com.oblelia.ui.bot

import com.oblelia.ui.components.modals.YourBots

class ModalDismissAction(private val data: YourBots) : () -> Unit {
    override fun invoke() {
        data.onClearClick()
    }
}
