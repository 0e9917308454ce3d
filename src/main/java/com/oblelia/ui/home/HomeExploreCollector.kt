package com.oblelia.ui.home

import com.oblelia.navigation.NavigationDestination
import com.oblelia.viewmodel.explorebots.ExploreViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The explore effects of combinedBots go to HomeNavigationForwarder: back leaves, a bot name opens its chat.
 */
internal suspend fun CoroutineScope.collectExploreBots(
    exploreViewModel: ExploreViewModel,
    onNavigate: (NavigationDestination) -> Unit
) {
    exploreViewModel.combinedBots.collect(HomeNavigationForwarder(0, onNavigate))
}
