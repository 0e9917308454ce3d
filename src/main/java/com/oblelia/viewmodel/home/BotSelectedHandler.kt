package com.oblelia.viewmodel.home

import cache.CacheUtils
import com.oblelia.data.model.bot.ChatBotModel

class BotSelectedHandler(private val viewModel: HomeViewModel) : (ChatBotModel) -> Unit {
    override fun invoke(bot: ChatBotModel) {
        viewModel.showSettingsModal()
        // The modal opens first, then the bot is selected, then the paywall shows.
        viewModel.selectBot(CacheUtils.toPelviVelModel(bot))
        viewModel.showPaywall()
    }
}
