package com.oblelia.ui.message

/** Message content names the video player's UI state of ui.components.video without an import. */
typealias VideoPlayerUiState = com.oblelia.ui.components.video.VideoPlayerUiState
