/*
 * Forwards each explore event to the view model's onEvent handler when invoked.
 */
package com.oblelia.ui.explore

import com.oblelia.viewmodel.explorebots.ExploreViewModel

internal class ExploreEventLambda(
    private val exploreViewModel: ExploreViewModel,
) : (ExploreEvent) -> Unit {
    override fun invoke(event: ExploreEvent) {
        exploreViewModel.onEvent(event)
    }
}
