/*
 * Effect body that registers a lifecycle observer to drive pause, prepare and stop on the player.
 * It then returns a PlayerReleaseEffect holding that same lifecycle and observer.
 */
package com.oblelia.ui.components.video

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

class VideoDisposableEffect(
    private val lifecycleOwner: State<LifecycleOwner>,
    private val playerView: PlayerView,
    private val pauseVideo: () -> Unit,
    private val player: ExoPlayer,
    private val autoDispose: Boolean
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = VideoLifecycleObserver(playerView, pauseVideo, player)
        // The lifecycle is read only once here, so the result gets the instance the observer was
        // added to, even if lifecycleOwner changes later.
        val currentLifecycle = lifecycleOwner.value.lifecycle
        currentLifecycle.addObserver(observer)

        return PlayerReleaseEffect(autoDispose, pauseVideo, player, currentLifecycle, observer)
    }
}
