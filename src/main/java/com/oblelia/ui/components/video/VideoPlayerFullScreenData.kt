/*
 * Carries what a full screen switch needs; FullScreenPlayerSetupCoroutine reads player and
 * currentPlayerView to move the player between views.
 */
package com.oblelia.ui.components.video

import androidx.media3.exoplayer.ExoPlayer
import kotlin.Pair as k_2
import androidx.media3.ui.PlayerView

data class VideoPlayerFullScreenData(
    val key: k_2<*, *>,
    val player: ExoPlayer,
    val currentPlayerView: PlayerView,
    val pauseVideo: () -> Unit
)
