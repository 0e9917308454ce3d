/*
 * Singleton chat event callback that discards every event it receives.
 */
package com.oblelia.ui.chat.appbar

import com.oblelia.ui.chat.ChatEvent

object IgnoreChatEvent : (ChatEvent) -> Unit {
  override fun invoke(event: ChatEvent) {}
}
