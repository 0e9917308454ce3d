/*
 * Asks the bots repository to fetch bots only if it holds none, tagging the call with a fixed
 * caller label and the view model scope.
 */
package com.oblelia.ui.loading

import androidx.lifecycle.viewModelScope
import com.oblelia.data.repository.AvailableBotsRepository

class LoggedInStateUpdater(
    private val availableBotsRepository: AvailableBotsRepository,
    private val viewModel: LoadingViewModel
)
{
    suspend fun run()
    {
        availableBotsRepository.fetchBotsIfEmpty(
            viewerId = "LoadingScreen:updateLoggedInState",
            scope = viewModel.viewModelScope
        )
    }
}
