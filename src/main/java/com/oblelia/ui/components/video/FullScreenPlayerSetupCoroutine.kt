/*
 * Moves an existing player into the full screen view, switches that view to full screen, and keeps
 * playback going if it was already running.
 */
package com.oblelia.ui.components.video

import android.widget.ImageView
import com.oblelia.R
import androidx.media3.ui.PlayerView

suspend fun FullScreenPlayerSetupCoroutine(
    data: VideoPlayerFullScreenData,
    fullScreenPlayerView: PlayerView,
    onDismiss: () -> Unit
) {
    val player = data.player
    val currentPlayerView = data.currentPlayerView
    // Move the player from the current view to the full screen view
    if (currentPlayerView !== fullScreenPlayerView) {
        fullScreenPlayerView.setPlayer(player)
        currentPlayerView.setPlayer(null)
    }
    playerui.setFullScreen(fullScreenPlayerView, true, OnDismissCallback(onDismiss))
    // This only turns playback on, never off: if the player is paused and not playing, the value
    // stays false.
    player.playWhenReady = player.playWhenReady || player.isPlaying
    fullScreenPlayerView.findViewById<ImageView>(R.id.exo_fullscreen)?.performClick()
}
