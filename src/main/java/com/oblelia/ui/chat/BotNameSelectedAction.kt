/*
 * Turns a name selection into a ChatHandleEvent with the creator's handle, or an empty handle when
 * there is no creator.
 */
package com.oblelia.ui.chat

import com.oblelia.ui.bot.PelviVelState

private class BotNameSelectedAction(private val pelviVelState: PelviVelState, private val onChatEvent: (ChatEvent) -> Unit) :
  (String) -> Unit {
  override fun invoke(name: String) {
    onChatEvent(ChatHandleEvent(pelviVelState.creator?.handle.orEmpty()))
  }
}
