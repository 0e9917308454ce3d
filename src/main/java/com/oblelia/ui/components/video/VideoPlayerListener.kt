/*
 * Relays a player's play, pause, seek and restart events to callbacks, and tags play and pause
 * with whether a transition was marked. PausePlayerAndSuppress sets isTransitioning and starts
 * ResetFlagAfterDelay in scope. The next play-state change reports the flag, then cancels that job
 * and clears the flag.
 */
package com.oblelia.ui.components.video

import androidx.media3.common.Player
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers

internal class VideoPlayerListener(
    val player: Player,
    val onVideoPlay: (Boolean, Long) -> Unit,
    val onVideoPause: (Boolean, Long) -> Unit,
    val onVideoSeek: (Long, Long) -> Unit,
    val onVideoRestart: () -> Unit
) : Player.Listener {

    var isTransitioning = false
    var pendingJob: Job? = null

    val scope = CoroutineScope(Dispatchers.Default)

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        val time = player.currentPosition

        if (isPlaying) {
            onVideoPlay(isTransitioning, time)
        } else {
            onVideoPause(isTransitioning, time)
        }

        pendingJob?.cancel()
        isTransitioning = false
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        // Reason 0 goes to onVideoRestart, and reason 1 goes to onVideoSeek with the old and new
        // positions; any other reason is ignored.
        when (reason) {
            0 -> onVideoRestart()
            1 -> onVideoSeek(oldPosition.positionMs, newPosition.positionMs)
        }
    }
}
