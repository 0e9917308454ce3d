/*
 * Opens the settings modal, selects the bot after converting it with toPelviVelModel, and then
 * shows the paywall, in that order.
 */
package com.oblelia.viewmodel.home

import botmapping.toPelviVelModel
import com.oblelia.data.model.bot.ChatBotModel

class BotSelectedHandler(private val viewModel: HomeViewModel) : (ChatBotModel) -> Unit {
    override fun invoke(bot: ChatBotModel) {
        viewModel.showSettingsModal()
        viewModel.selectBot(toPelviVelModel(bot))
        viewModel.showPaywall()
    }
}
