package com.oblelia.viewmodel.settings

import com.oblelia.data.model.bot.ChatBotModel
import kotlinx.coroutines.flow.Flow

internal class StateFlowProvider(
    private val viewModel: SettingsViewModel,
) : Function0<Flow<List<ChatBotModel>>> {
    /**
     * Reads botsFlow's current value on each call, so a later replacement is seen only by later
     * calls.
     */
    override fun invoke(): Flow<List<ChatBotModel>> {
        return viewModel.availableBotsRepository.botsFlow.value
    }
}
