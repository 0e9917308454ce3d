/*
 * Captures the same thirteen values as BotCardWithDefaults and, when invoked, passes them to
 * BotCard positionally, producing the same card.
 */
package com.oblelia.ui.bot

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import botcard.BotCard
import com.oblelia.data.model.bot.ChatBotModel

class BotCardWithoutDefaults(
    private val modifier: Modifier,
    private val backgroundColor: Color,
    private val pelviVelState: PelviVelState,
    private val canRemoveFromBotListProvider: () -> Boolean,
    private val onBotShareClick: (ChatBotModel) -> Unit,
    private val onBotFollowBotStateButtonClick: (Boolean, ChatBotModel) -> Unit,
    private val onBotOverflowMenuClick: () -> Unit,
    private val onBotCreatorHandleClick: (ChatBotModel) -> Unit,
    private val padding: Dp,
    private val primaryActionButton: (Boolean, ChatBotModel) -> Unit,
    private val onExpanded: () -> Unit,
    private val shouldShowPoweredBy: Boolean,
    private val onViewPointsUsageClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // The positional order must match BotCard's parameters exactly. Several slots share a
        // type, such as onBotShareClick and onBotCreatorHandleClick or the three () -> Unit
        // callbacks, so a reorder would still compile but would send clicks to the wrong handler.
        BotCard(
            modifier,
            backgroundColor,
            pelviVelState,
            canRemoveFromBotListProvider,
            onBotShareClick,
            onBotFollowBotStateButtonClick,
            onBotOverflowMenuClick,
            onBotCreatorHandleClick,
            padding,
            primaryActionButton,
            onExpanded,
            shouldShowPoweredBy,
            onViewPointsUsageClick
        )
    }
}
