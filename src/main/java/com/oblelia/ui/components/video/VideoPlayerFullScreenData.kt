package com.oblelia.ui.components.video

import androidx.media3.exoplayer.ExoPlayer
import kotlin.Pair as k_2
import androidx.media3.ui.PlayerView as h0_2

/**
 * Bundles the player with the view that currently holds it, so full screen can take the player
 * over.
 */
data class VideoPlayerFullScreenData(
    val key: k_2<*, *>,
    val player: ExoPlayer,
    val currentPlayerView: h0_2,
    val pauseVideo: () -> Unit
)
