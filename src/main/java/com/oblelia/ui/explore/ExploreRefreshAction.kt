/*
 * No-argument callback that asks the explore view model to reload by sending
 * ExploreBotsReloadEvent.
 */
package com.oblelia.ui.explore

import com.oblelia.viewmodel.explorebots.ExploreViewModel

class ExploreRefreshAction(private val exploreViewModel: ExploreViewModel) : () -> Unit {
    override fun invoke() {
        exploreViewModel.onEvent(ExploreBotsReloadEvent)
    }
}
