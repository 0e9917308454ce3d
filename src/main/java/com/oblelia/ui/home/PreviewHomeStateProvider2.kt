/*
 * Builds a new sample loaded home state on each call, with no latest chat, the first sample bot
 * selected, a chat built from the factory and a fake explore state.
 */
package com.oblelia.ui.home

import com.oblelia.testing.ExtendedBotFactory
import com.oblelia.testing.FakeBotRepository
import com.oblelia.testing.SampleBotData

class PreviewHomeStateProvider2(private val previewTheme: ExtendedBotFactory) : () -> LoadedHomeUiState {
    override fun invoke(): LoadedHomeUiState {
        val fakeBotRepository = FakeBotRepository
        // Requires previewTheme to be a SampleBotData, since the cast throws otherwise, and
        // requires the sample bot list to be non-empty.
        return LoadedHomeUiState(
            latestChat = null,
            selectedBot = fakeBotRepository.getSampleBots()[0],
            chat = (previewTheme as SampleBotData).createChatMessage(null),
            exploreState = fakeBotRepository.createExploreState(),
        )
    }
}
