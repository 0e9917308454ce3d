/*
 * Fills a lazy list with one row per paging item of chat bots, followed by a single footer row
 * that reports the paging state.
 */
package com.oblelia.ui.bot

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import com.oblelia.R
import com.oblelia.data.model.bot.ChatBotModel
import composables.PagingFooter
import widgets.botListKey

internal class BotListContent(
    private val botListItems: LazyPagingItems<ChatBotModel>,
    private val onBotClick: (ChatBotModel) -> Unit) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        with(lazyListScope) {
            // Row count follows itemCount, and botListKey with BotListItemKey gives each row a
            // stable key as pages load; BotListItemRenderer draws each row and forwards clicks to
            // onBotClick.
            items(
                count = botListItems.itemCount,
                key = botListKey(botListItems, BotListItemKey),
                itemContent = BotListItemRenderer(
                    botListItems = botListItems,
                    onBotClick = onBotClick
                )
            )
            // Footer below the list showing the paging state
            item {
                // With no items the footer shows the no_bots_found text; refresh goes through
                // BotListRefreshAction bound to the same paging items.
                PagingFooter(state = botListItems, noItemsText = R.string.no_bots_found, onRefresh = BotListRefreshAction(botListItems))
            }
        }
    }
}
