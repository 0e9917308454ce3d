package com.oblelia.ui.message

import com.oblelia.data.model.bot.MentionedBotModel

/**
 * Stores each bot fetched for handle in the view model's cache and publishes the list again.
 */
class FetchedBotCollector(
    private val viewModel: MentionedBotViewModel,
    private val handle: String,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(bot: Any?) {
        synchronized(viewModel) {
            viewModel.botCache[handle] = bot as MentionedBotModel
        }
        viewModel.publishBots()
    }
}
