/*
 * Configures a bot's overflow menu with its PelviVelState and whether removal from the list is
 * allowed.
 */
package com.oblelia.ui.components.modals

import com.oblelia.ui.bot.PelviVelState

internal data class BotOverflowMenu(
    val pelviVelState: PelviVelState,
    val canRemoveFromList: Boolean,
) : ModalConfig(null, null, false, false, false, null, 0)
