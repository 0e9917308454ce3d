/*
 * Forwards the nullable view model, the bot navigation callback and the screen event callback
 * unchanged to ExploreBotsScreen.
 */
package com.oblelia.ui.explore

import androidx.compose.runtime.Composable
import com.oblelia.viewmodel.explorebots.ExploreViewModel
import composables.ExploreBotsScreen

@Composable
fun ExploreBotsScreenComposable(
    exploreViewModel: ExploreViewModel?,
    goToBot: (String) -> Unit,
    onNavigate: (ScreenEvent) -> Unit
) = ExploreBotsScreen(exploreViewModel, goToBot, onNavigate)
