package com.oblelia.ui.bot

import com.oblelia.data.model.bot.ChatBotModel

/**
 * Zero-argument callback that calls e() on the captured paged bot list.
 */
class BotListRefreshAction(
    private val botListItems: androidx.paging.compose.d_2<ChatBotModel>,
) : () -> Unit {
    override fun invoke() {
        botListItems.e()
    }
}
