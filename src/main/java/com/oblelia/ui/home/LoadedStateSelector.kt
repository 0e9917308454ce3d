/*
 * Calls the loaded-state provider on each invocation and returns the explore part of whatever
 * state it yields.
 */
package com.oblelia.ui.home

import com.oblelia.ui.explore.ExploreUiState

internal class LoadedStateSelector(
    private val loadedStateProvider: Function0<LoadedHomeUiState>
) : Function0<ExploreUiState> {
    override fun invoke(): ExploreUiState {
        return loadedStateProvider().explore
    }
}
