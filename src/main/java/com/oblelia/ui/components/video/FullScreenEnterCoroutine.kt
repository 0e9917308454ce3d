/*
 * Suspending step that binds the player to the view through videoplayer.bindPlayerView, then asks
 * the player to start as soon as it is ready and shows the controller.
 */
package com.oblelia.ui.components.video

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

internal suspend fun FullScreenEnterCoroutine(
    player: ExoPlayer,
    playerView: PlayerView,
    url: String,
    setThisVideoEnteredFullScreenMode: (Boolean) -> Unit,
    playerListener: VideoPlayerListener
) {
    videoplayer.bindPlayerView(
        player,
        playerView,
        url,
        false,
        setThisVideoEnteredFullScreenMode,
        playerListener
    )
    player.playWhenReady = true
    playerView.showController()
}
