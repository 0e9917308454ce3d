package com.oblelia.ui.drawer

import androidx.compose.foundation.interaction.f_2
import com.oblelia.viewmodel.drawer.DrawerViewModel

private suspend fun SubscriptionNavigationCollector(
    viewModel: DrawerViewModel,
    onNavigateToSubscriptionGraph: () -> Unit,
    onDrawerStateChanged: (displayed: Boolean) -> Unit
) {
    // collect suspends until eventFlow completes or the calling coroutine is cancelled.
    viewModel.eventFlow.collect(
        f_2(onNavigateToSubscriptionGraph, 6, onDrawerStateChanged)
    )
}
