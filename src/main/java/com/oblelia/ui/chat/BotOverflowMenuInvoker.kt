/*
 * Forwards an overflow-menu tap with the bot state and a removability flag, which is read from the
 * provider at tap time rather than when the invoker is built.
 */
package com.oblelia.ui.chat

import com.oblelia.ui.bot.PelviVelState

internal class BotOverflowMenuInvoker(
  private val onBotOverflowMenuClick: (PelviVelState, Boolean) -> Unit,
  private val pelviVelState: PelviVelState,
  private val canRemoveFromBotListProvider: () -> Boolean,
) : () -> Unit {
  override fun invoke() {
    onBotOverflowMenuClick(pelviVelState, canRemoveFromBotListProvider())
  }
}
