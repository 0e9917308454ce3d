/*
 * Responds to a picked bot by opening the settings modal first, then sending the bot's details
 * from a coroutine in the view model scope.
 */
package com.oblelia.viewmodel.home

import androidx.lifecycle.viewModelScope
import com.oblelia.data.model.bot.ChatBotModel
import kotlinx.coroutines.launch

class BotSelectHandler(private val viewModel: HomeViewModel) : (ChatBotModel) -> Unit {
    override fun invoke(bot: ChatBotModel) {
        viewModel.showSettingsModal()
        viewModel.viewModelScope.launch { 
            viewModel.sendBotDetails(bot) 
        }
    }
}
