/*
 * Composable holder that passes the captured state and event handler straight to FolloweesScreen
 * and draws nothing else.
 */
package com.oblelia.ui.followee

import androidx.compose.runtime.Composable
import screens.FolloweesScreen

class FolloweeContentWrapper(
    private val uiState: FolloweesUiState,
    private val onEvent: (FolloweeEvent) -> Unit
) {
    @Composable
    operator fun invoke() {
        FolloweesScreen(uiState, onEvent)
    }
}
