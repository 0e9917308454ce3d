/*
 * Passes an optional loaded state and the event callback straight to ExploreStateContent.
 */
package com.oblelia.ui.explore

import androidx.compose.runtime.Composable
import composables.ExploreStateContent

@Composable
fun ExploreStateContentComposable(
    state: ExploreLoadedState?,
    onEvent: (ExploreBotEvent) -> Unit
) = ExploreStateContent(state, onEvent)
