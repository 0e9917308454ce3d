/*
 * Composes SelectionActionBar with the selected count and event callback fixed at construction;
 * nothing else is drawn.
 */
package com.oblelia.ui.chat

import androidx.compose.runtime.Composable
import screens.SelectionActionBar

internal class SelectedCountContent(
    private val selectedCount: Int,
    private val onChatEvent: Function1<ChatEvent, Unit>,
) {
  @Composable
  operator fun invoke() {
        SelectionActionBar(
            selectedCount = selectedCount,
            onChatEvent = onChatEvent,
        )
  }
}
