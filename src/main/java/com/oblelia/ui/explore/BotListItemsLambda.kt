/*
 * Renders one row of a paged bot list: it looks up the item at the given index, draws it with
 * botListItem, and wires render, impression and click callbacks that carry the bot and its index.
 * A divider follows the row unless it is the last loaded one.
 */
package com.oblelia.ui.explore

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import composables.botListItem
import app.theme.ThemeSchemes
import app.theme.currentScheme
import app.theme.dividerColor

internal class BotListItemsLambda(
    private val botListItems: LazyPagingItems<ExploreBotsUiModel>,
    private val lazyListState: LazyListState,
    private val itemVisibleMap: Map<Int?, Boolean?>,
    private val loadingOrError: Boolean,
    private val itemSpacing: Dp,
    private val onBotRender: (Long, Int) -> Unit,
    private val onBotImpression: (Long, Int, Long, Float) -> Unit,
    private val onBotClick: (String, Long, Int) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        items: LazyItemScope,
        index: Int,
    ) {
        // Paging can return null for a placeholder, and such a slot renders nothing.
        val bot = botListItems[index] ?: return

        // Render and impression callbacks are bound to this bot and index through wrapper objects.
        botListItem(
            modifier = with(items) { Modifier.animateItem() },
            uiModel = bot,
            index = index,
            lazyListState = lazyListState,
            itemVisibleMap = itemVisibleMap,
            onBotRender = ExploreBotRenderAction(onBotRender, bot, index),
            onBotImpression = ExploreBotImpressionLambda(onBotImpression, bot, index),
            onBotClick = {
                onBotClick(bot.displayName, bot.botId, index.toInt())
            },
        )
        // Divider below each item except the last, or below all items while loading or on error.
        if (loadingOrError || index < botListItems.itemCount - 1) {
            // With 5 items and no loading or error, indices 0 to 3 get a divider and index 4 does
            // not.
            HorizontalDivider(
                modifier =
                    Modifier.padding(
                        top = itemSpacing,
                    ),
                thickness = 1.dp,
                color = currentScheme().dividerColor(),
            )
        }
    }
}
