/*
 * Discards every chat event; callers can share the single Instance.
 */
package com.oblelia.ui.chat

internal class ChatEventNoOpAction : (ChatEvent) -> Unit {
  override fun invoke(event: ChatEvent) = Unit

  companion object {
    val Instance = ChatEventNoOpAction()
  }
}
