/*
 * Filters chat list events before they reach the outer callback. Range events pass through
 * unchanged, and typing events are turned into message events built from the bot state, previous
 * chat id and page type.
 */
package com.oblelia.ui.chat.list

import app.graphql.schema.PageType
import com.oblelia.ui.bot.PelviVelState

/**
 * As a function type, an instance can be passed wherever a (ChatListEvent) -> Unit handler is
 * expected.
 */
internal class ChatListEventHandler(
    private val onChatListEvent: (ChatListEvent) -> Unit,
    private val pelviVelState: PelviVelState,
    private val previousChatIdProvider: () -> Long?,
    private val pageType: PageType,
) : (ChatListEvent) -> Unit {

    /**
     * Only ChatListRangeItem (a chat's delete) and ChatListTypingItem reach the callback, and every other event is dropped
     * here.
     */
    override fun invoke(chatListEvent: ChatListEvent) {
        when (chatListEvent) {
            is ChatListRangeItem ->
                onChatListEvent(chatListEvent)

            is ChatListTypingItem -> {
                // previousChatIdProvider is called when the event is dispatched, so the message
                // carries the id current at that moment, which may be null; botId is likewise read
                // from pelviVelState on each event.
                val chatItem = ChatListMessageItem(
                    pelviVelState.botId,
                    previousChatIdProvider(),
                    pageType,
                )
                onChatListEvent(chatItem)
            }

            else -> Unit
        }
    }
}
