/*
 * Composable content that passes the captured player, its view, the pause action, the autoDispose
 * flag and the long-click handler to playerui.VideoPlayerGroup unchanged.
 */
package com.oblelia.ui.components.video

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

class VideoPlayerGroupLambda(
    private val modifier: Modifier,
    private val player: ExoPlayer,
    private val playerView: PlayerView,
    private val pauseVideo: () -> Unit,
    private val autoDispose: Boolean,
    private val onLongClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        playerui.VideoPlayerGroup(modifier, player, playerView, pauseVideo, autoDispose, onLongClick)
    }
}
