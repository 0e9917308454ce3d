package com.oblelia.viewmodel.home

import androidx.lifecycle.viewModelScope
import com.oblelia.data.model.bot.ChatBotModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * Typealias representing a bot click handler lambda.
 */
typealias BotClickHandler = (displayName: String, bot: ChatBotModel?) -> Unit

/**
 * Creates a bot click handler lambda.
 * 
 * @param viewModel The HomeViewModel.
 * @param onBotClick The callback when bot is clicked.
 * @return A function that handles bot click.
 */
fun createBotClickHandler(
    viewModel: HomeViewModel,
    onBotClick: (ChatBotModel) -> Unit
): BotClickHandler = { displayName, bot ->
    if (bot != null) {
        // A known bot goes to the callback synchronously.
        onBotClick(bot)
    } else {
        // Otherwise the bot is fetched by name asynchronously; onBotClick runs later, and only if
        // the fetch succeeds.
        viewModel.viewModelScope.launch(Dispatchers.Default) {
            viewModel.fetchBotAndNotifySuspend(displayName, onBotClick)
        }
    }
}
