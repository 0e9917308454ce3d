/*
 * Turns a selected ChatBotModel into a DisplayNameEntry event on the view model, with displayName
 * for display and botId as the carried value.
 */
package com.oblelia.viewmodel.settings

import com.oblelia.data.model.bot.ChatBotModel
import com.oblelia.ui.settings.DisplayNameEntry

internal class BotSelectedHandler(
    private val viewModel: SettingsViewModel,
) : Function1<ChatBotModel, Unit> {
    override fun invoke(bot: ChatBotModel) {
        viewModel.onSettingsEvent(
            DisplayNameEntry(
                displayName = bot.displayName,
                value = bot.botId,
            )
        )
    }
}
