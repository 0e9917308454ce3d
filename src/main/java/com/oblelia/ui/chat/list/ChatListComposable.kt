/*
 * Wraps a ChatListComposable call in an argument-free composable lambda, so callers can hold the
 * chat list as a slot.
 */
package com.oblelia.ui.chat.list

import androidx.compose.runtime.Composable
import com.oblelia.ui.chat.list.ChatListComposable
import com.oblelia.ui.bot.PelviVelState

/**
 * Arguments are passed by position, so their order must match ChatListComposable's parameters; the
 * providers are handed on without being called.
 */
internal fun ChatListRecompose(
    pelviVelState: PelviVelState,
    latestChatItemModelProvider: () -> LatestChatItemModel,
    previousChatIdProvider: () -> Long?,
    onChatListEvent: (ChatListEvent) -> Unit,
): @Composable () -> Unit = {
    ChatListComposable(
        pelviVelState,
        latestChatItemModelProvider,
        previousChatIdProvider,
        onChatListEvent,
    )
}
