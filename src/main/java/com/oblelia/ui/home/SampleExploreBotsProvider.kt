/*
 * Returns the explore success state it was built with, the same instance on every call.
 */
package com.oblelia.ui.home

import com.oblelia.ui.explore.ExploreSuccessState

internal class SampleExploreBotsProvider(
    private val sampleExploreBotsUiState: ExploreSuccessState,
) : () -> ExploreSuccessState {
    override fun invoke(): ExploreSuccessState = sampleExploreBotsUiState
}
