/*
 * Passes every explore event straight to the view model's onEvent, unchanged and without
 * filtering.
 */
package com.oblelia.ui.home

import com.oblelia.ui.explore.ExploreEvent
import com.oblelia.viewmodel.explorebots.ExploreViewModel

internal class ExploreEventForwarder(private val exploreViewModel: ExploreViewModel) :
    (ExploreEvent) -> Unit {
    override fun invoke(param: ExploreEvent) {
        exploreViewModel.onEvent(param)
    }
}
