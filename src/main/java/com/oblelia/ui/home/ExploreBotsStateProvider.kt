/*
 * Returns exploreBotsState of the loaded state; a null loaded state throws NullPointerException.
 */
package com.oblelia.ui.home

class ExploreBotsStateProvider(
    private val loadedStateProvider: () -> LoadedHomeUiState?,
) : () -> Any? {
    override fun invoke(): Any? {
        return loadedStateProvider()!!.exploreBotsState
    }
}
