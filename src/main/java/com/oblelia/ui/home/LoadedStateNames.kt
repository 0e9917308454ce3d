package com.oblelia.ui.home

import com.oblelia.ui.explore.ExploreUiState

// The members the home state readers read on Loaded under names it does not declare.

val Loaded.explore: ExploreUiState get() = exploreUiState

val Loaded.exploreBotsState: ExploreUiState get() = exploreUiState

val Loaded.isEnabled: Boolean get() = enableSendButton
