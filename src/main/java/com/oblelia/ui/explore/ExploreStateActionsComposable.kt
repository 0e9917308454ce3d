/*
 * Passes an optional error state and the event callback straight to ExploreStateActions.
 */
package com.oblelia.ui.explore

import androidx.compose.runtime.Composable
import composables.ExploreStateActions

@Composable
fun ExploreStateActionsComposable(
    state: ExploreErrorState?,
    onEvent: (ExploreBotEvent) -> Unit
) = ExploreStateActions(state, onEvent)
