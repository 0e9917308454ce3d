/*
 * Chat event that carries a PelviVelState value.
 */
package com.oblelia.ui.chat

import com.oblelia.ui.bot.PelviVelState

internal class PelviVelStateEvent(
    val pelviVelState: PelviVelState,
) : ChatEvent()
