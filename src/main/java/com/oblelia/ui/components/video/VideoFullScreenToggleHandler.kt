/*
 * Turns a full-screen toggle into a callback: entering full screen hands the key, player, view and
 * a pause action to onVideoFullScreen.
 */
package com.oblelia.ui.components.video

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import kotlin.Pair as k_2

internal class VideoFullScreenToggleHandler(
    private val onVideoFullScreen: (VideoPlayerFullScreenData?) -> Unit,
    private val key: k_2<*, *>,
    private val player: ExoPlayer,
    private val playerView: PlayerView
) : (Boolean) -> Unit {
    override fun invoke(isFullScreen: Boolean) {
        // Leaving full screen (false) calls nothing here.
        if (isFullScreen) {
            onVideoFullScreen(
                VideoPlayerFullScreenData(key, player, playerView, PausePlayerAction(player))
            )
        }
    }
}
