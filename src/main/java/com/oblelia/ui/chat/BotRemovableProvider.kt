package com.oblelia.ui.chat

import com.oblelia.ui.bot.PelviVelState

/**
 * Reports a bot as removable only when it has suggested replies and is not a server bot.
 */
private class BotRemovableProvider(private val pelviVelState: PelviVelState) : () -> Boolean {
  override fun invoke(): Boolean {
    return pelviVelState.hasSuggestedReplies && !pelviVelState.isServerBot
  }
}
