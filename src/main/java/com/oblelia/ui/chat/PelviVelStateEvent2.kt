/*
 * Chat event carrying a PelviVelState together with a canRemoveFromList flag.
 */
package com.oblelia.ui.chat

import com.oblelia.ui.bot.PelviVelState

internal class PelviVelStateEvent2(
    val pelviVelState: PelviVelState,
    val canRemoveFromList: Boolean,
) : ChatEvent()
