package com.oblelia.viewmodel.settings

import com.oblelia.data.model.bot.ChatBotModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

internal class StateFlowProvider(
    private val viewModel: SettingsViewModel,
) : Function0<Flow<List<ChatBotModel>>> {
    /**
     * The repository's bot lists as botsFlow publishes them, without its initial null.
     */
    override fun invoke(): Flow<List<ChatBotModel>> {
        @Suppress("UNCHECKED_CAST")
        return viewModel.availableBotsRepository.botsFlow.filterNotNull() as Flow<List<ChatBotModel>>
    }
}
