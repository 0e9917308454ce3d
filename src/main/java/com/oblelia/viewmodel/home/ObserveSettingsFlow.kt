/*
 * Forwards into the collector every value from the subscription status observed for the selected
 * bot's display name. That flow is first passed through t_2 with argument 17.
 */
package com.oblelia.viewmodel.home

import coil.compose.t_2
import com.oblelia.ui.home.LoadedHomeUiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun observeSettingsFlow(
    homeViewModel: HomeViewModel,
    flowCollector: FlowCollector<Any?>,
    loadedHomeUiState: LoadedHomeUiState
) {
    flowCollector.emitAll(
        t_2(
            homeViewModel.subscriptionStatusUseCase.observe(
                loadedHomeUiState.selectedBot.displayName
            ), 17
        )
    )
}
