/*
 * Wraps the shared BotCard composable in a class whose constructor captures every argument, so the
 * card can be built once and invoked later as a composable. invoke forwards each field to BotCard
 * with named arguments, so the constructor's parameter order need not match BotCard's.
 */
package com.oblelia.ui.bot

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import botcard.BotCard
import com.oblelia.data.model.bot.ChatBotModel

class BotCardWithDefaults(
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
        // Named arguments bind each value by parameter name, so reordering BotCard's parameters
        // leaves this call correct, and renaming one breaks compilation here instead of silently
        // swapping lambdas.
        BotCard(
            modifier = modifier,
            backgroundColor = backgroundColor,
            pelviVelState = pelviVelState,
            canRemoveFromBotListProvider = canRemoveFromBotListProvider,
            onBotShareClick = onBotShareClick,
            onBotFollowBotStateButtonClick = onBotFollowBotStateButtonClick,
            onBotOverflowMenuClick = onBotOverflowMenuClick,
            onBotCreatorHandleClick = onBotCreatorHandleClick,
            padding = padding,
            primaryActionButton = primaryActionButton,
            onExpanded = onExpanded,
            shouldShowPoweredBy = shouldShowPoweredBy,
            onViewPointsUsageClick = onViewPointsUsageClick
        )
    }

}
