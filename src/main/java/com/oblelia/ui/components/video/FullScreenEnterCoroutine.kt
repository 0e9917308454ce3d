package com.oblelia.ui.components.video

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.e0_2
import androidx.media3.ui.PlayerView as h0_2

suspend fun FullScreenEnterCoroutine(
    player: ExoPlayer,
    playerView: h0_2,
    url: String,
    setThisVideoEnteredFullScreenMode: (Boolean) -> Unit,
    playerListener: VideoPlayerListener
) {
    // Setup runs before the player and view calls below. Keep this order.
    composables.setupPlayer(
        player,
        playerView,
        url,
        false,
        setThisVideoEnteredFullScreenMode,
        playerListener
    )
    (player as e0_2).N(true)
    // Skipped when the view's L is null.
    playerView.L?.g()
}
