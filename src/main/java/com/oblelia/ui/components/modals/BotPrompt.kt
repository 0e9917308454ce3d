/*
 * Wraps a single PelviVelState as the config of the bot prompt modal.
 */
package com.oblelia.ui.components.modals

import com.oblelia.ui.bot.PelviVelState

internal data class BotPrompt(
    val pelviVelState: PelviVelState,
) : ModalConfig(null, null, false, false, false, null, 0)
