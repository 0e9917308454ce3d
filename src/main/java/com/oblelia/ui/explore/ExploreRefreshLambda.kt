/*
 * Sends ExploreBotsReloadEvent to the explore view model each time it is invoked.
 */
package com.oblelia.ui.explore

import com.oblelia.viewmodel.explorebots.ExploreViewModel

internal class ExploreRefreshLambda(
    private val exploreViewModel: ExploreViewModel,
) : () -> Unit {
    override fun invoke() {
        exploreViewModel.onEvent(ExploreBotsReloadEvent)
    }
}
