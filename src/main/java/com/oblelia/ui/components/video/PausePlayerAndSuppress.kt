/*
 * Pauses a playing player and marks the pause as a transition, so the listener reports the
 * resulting pause with the flag set.
 */
package com.oblelia.ui.components.video

import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.launch

internal class PausePlayerAndSuppress(
    private val player: ExoPlayer,
    private val playerListener: VideoPlayerListener
) : () -> Unit {
    override fun invoke() {
        if (player.isPlaying) {
            playerListener.isTransitioning = true
            // Cancels any earlier reset job first, so only one 3-second timer is running.
            playerListener.pendingJob?.cancel()
            playerListener.pendingJob = playerListener.scope.launch(block = ResetFlagAfterDelay(playerListener))

            player.playWhenReady = false
        }
    }
}
