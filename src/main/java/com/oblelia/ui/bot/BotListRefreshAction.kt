package com.oblelia.ui.bot

import com.oblelia.data.model.bot.ChatBotModel

/**
 * Zero-argument callback that refreshes the captured paged bot list.
 */
class BotListRefreshAction(
    private val botListItems: androidx.paging.compose.LazyPagingItems<ChatBotModel>,
) : () -> Unit {
    override fun invoke() {
        botListItems.refresh()
    }
}
