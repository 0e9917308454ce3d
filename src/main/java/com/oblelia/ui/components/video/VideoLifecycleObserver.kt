/*
 * Maps host lifecycle events onto the player: pause calls pauseVideo, resume prepares the player
 * again, and stop stops playback. Other events are ignored.
 */
package com.oblelia.ui.components.video

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

class VideoLifecycleObserver(
    private val playerView: PlayerView,
    private val pauseVideo: () -> Unit,
    private val player: ExoPlayer
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Events are skipped while the view has no player, for example after
        // FullScreenPlayerSetupCoroutine has detached it. A view that lost the player therefore
        // cannot control it.
        if (playerView.player != null) {
            when (event) {
                Lifecycle.Event.ON_PAUSE -> {
                    pauseVideo.invoke()
                }
                Lifecycle.Event.ON_RESUME -> {
                    player.prepare()
                }
                Lifecycle.Event.ON_STOP -> {
                    player.stop()
                }
                else -> {}
            }
        }
    }
}
