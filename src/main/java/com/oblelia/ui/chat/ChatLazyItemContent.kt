/*
 * Draws a spacer, then a text button labelled genericBlocked; the scope argument is unused, and
 * the click handler is remembered, so it is rebuilt only when onChatEvent changes.
 */
package com.oblelia.ui.chat

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.oblelia.R
import widgets.TextActionButton

internal class ChatLazyItemContent(
    private val onChatEvent: Function1<ChatEvent, Unit>,
) {
  @Composable
  operator fun invoke(scope: LazyItemScope) {
        ChatListSpacer()
      TextActionButton(
            textRes = R.string.genericBlocked,
            onClick = remember(onChatEvent) { ChatListButtonClickHandler(onChatEvent) },
        )
  }
}
