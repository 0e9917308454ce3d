/*
 * Builds a new loaded home state from sample data on every call.
 */
package com.oblelia.ui.home

import com.oblelia.testing.ExtendedBotFactory
import com.oblelia.testing.FakeBotRepository

internal class PreviewHomeStateProvider(
    private val previewTheme: ExtendedBotFactory
) : () -> LoadedHomeUiState {
    override fun invoke(): LoadedHomeUiState {
        return LoadedHomeUiState(
            previewBot = previewTheme.let {
                FakeBotRepository.getSampleBots()[0]
            },
            previewMessage = previewTheme.let {
                it.createChatMessage(null)
            },
            exploreSuccessState = previewTheme.let {
                FakeBotRepository.createExploreState()
            }
        )
    }
}
