/*
 * Holds the key of the video that is playing, if any, plus the modal and full-screen flags.
 */
package com.oblelia.ui.components.video

import kotlin.Pair as k_2

data class VideoPlayerUiState(
    val playingVideoKey: k_2<*, *>?,
    val coveredByModal: Boolean,
    val enteredFullScreen: Boolean
)
