/*
 * Wraps the chat event callback as a composable lambda that draws AppBar with it.
 */
package com.oblelia.ui.chat.appbar

import androidx.compose.runtime.Composable
import com.oblelia.ui.chat.ChatEvent
import composables.AppBar

class AppBarContentLambda(
  private val onChatEvent: (ChatEvent) -> Unit,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    AppBar(onChatEvent)
  }
}
