/*
 * Click action that sends AppBarClickEvent to the stored callback on every invocation.
 */
package com.oblelia.ui.chat.appbar

import com.oblelia.ui.chat.AppBarClickEvent
import com.oblelia.ui.chat.ChatEvent

class ChatEventClickAction(
  private val onChatEvent: (ChatEvent) -> Unit,
) : () -> Unit {
  override fun invoke() {
    onChatEvent(AppBarClickEvent)
  }
}
