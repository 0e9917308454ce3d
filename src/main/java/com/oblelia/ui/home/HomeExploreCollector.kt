package com.oblelia.ui.home

import com.oblelia.navigation.NavigationDestination
import com.oblelia.viewmodel.explorebots.ExploreViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Every emission of combinedBots, whatever its value, navigates to the default destination.
 */
internal suspend fun CoroutineScope.collectExploreBots(
    exploreViewModel: ExploreViewModel,
    onNavigate: (NavigationDestination) -> Unit
) {
    exploreViewModel.combinedBots.collect { onNavigate(NavigationDestination.Default) }
}
