/*
 * Yields the error message while the UI state is an error, otherwise an empty string.
 */
package com.oblelia.ui.explore

import androidx.compose.runtime.State

internal class SubtitleTextLambda(
    private val exploreUiState: State<ExploreUiState?>,
) : () -> String {
    override fun invoke(): String = (exploreUiState.value as? ExploreErrorState)?.message ?: ""
}
