/*
 * Forwards a click to onBotClick: a bot that is already known is passed straight through.
 * Otherwise the display name and the callback go to fetchBotAndNotifySuspend on the default
 * dispatcher.
 */
package com.oblelia.viewmodel.home

import androidx.lifecycle.viewModelScope
import com.oblelia.data.model.bot.ChatBotModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DisplayNameBotHandler(private val viewModel: HomeViewModel, private val onBotClick: (ChatBotModel) -> Unit) : (String, ChatBotModel?) -> Unit {
    override fun invoke(displayName: String, bot: ChatBotModel?) {
        if (bot != null) {
            this.onBotClick(bot)
        } else {
            // Resolve the bot by its display name in the background.
            viewModel.viewModelScope.launch(Dispatchers.Default) { 
                viewModel.fetchBotAndNotifySuspend(displayName, onBotClick)
            }
        }
    }
}
