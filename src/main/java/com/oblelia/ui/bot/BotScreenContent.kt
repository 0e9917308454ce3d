/*
 * Holds the bot state, four value providers and seven callbacks for the bot details screen. When
 * invoked, it hands all of them to BotScreens.botDetails in the same order.
 */
package com.oblelia.ui.bot

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import screens.BotScreens

/**
 * The providers return Any, so whatever reads them must cast the result to the expected type, as
 * NewChatButton does with its own provider.
 */
class BotScreenContent(
    private val pelviVelState: PelviVelState,
    private val canRemoveFromBotListProvider: () -> Any,
    private val enableNewChatButtonProvider: () -> Any,
    private val previousChatIdProvider: () -> Any?,
    private val latestChatItemModelProvider: () -> Any?,
    private val onBotShareClick: (Long) -> Unit,
    private val onBotFollowBotStateButtonClick: (Long, Boolean) -> Unit,
    private val onBotOverflowMenuClick: () -> Unit,
    private val onBotCreatorHandleClick: (Long) -> Unit,
    private val onNewChatClick: (Long) -> Unit,
    private val onChatListEvent: (Any?) -> Unit,
    private val onViewPointsUsageClick: () -> Unit,
    private val changed: Int,
    private val changed1: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // Of the two saved flag words, only changed gets its lowest bit set before
        // updateChangedFlags. changed1 is adjusted as stored, and invoke's own flags are not used.
        BotScreens.botDetails(
            pelviVelState,
            canRemoveFromBotListProvider,
            enableNewChatButtonProvider,
            previousChatIdProvider,
            latestChatItemModelProvider,
            onBotShareClick,
            onBotFollowBotStateButtonClick,
            onBotOverflowMenuClick,
            onBotCreatorHandleClick,
            onNewChatClick,
            onChatListEvent,
            onViewPointsUsageClick,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
        )
    }
}
