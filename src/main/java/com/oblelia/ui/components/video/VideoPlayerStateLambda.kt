/*
 * Composable wrapper that holds the same twelve arguments as VideoPlayerComposableLambda and
 * passes them, in declared order, to composables.VideoPlayer whenever it is invoked.
 */
package com.oblelia.ui.components.video

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.media3.exoplayer.ExoPlayer
import kotlin.Pair as k_2

class VideoPlayerStateLambda(
    private val modifier: Modifier,
    private val key: k_2<*, *>,
    private val url: String,
    private val shouldPauseVideo: Boolean,
    private val onVideoPlay: (Any, Any) -> Unit,
    private val onVideoPause: (Any, Any) -> Unit,
    private val onVideoSeek: (Any, Any) -> Unit,
    private val onVideoRestart: () -> Unit,
    private val onVideoFullScreen: (Boolean) -> Unit,
    private val onVideoScrolledOutOfView: () -> Unit,
    private val onLongClick: () -> Unit,
    private val onCreatedPlayer: (ExoPlayer) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // This is a positional call, so reordering the fields or the callee's parameters would
        // silently swap same-typed callbacks such as onVideoPlay and onVideoPause.
        composables.VideoPlayer(modifier, key, url, shouldPauseVideo, onVideoPlay, onVideoPause, onVideoSeek, onVideoRestart, onVideoFullScreen, onVideoScrolledOutOfView, onLongClick, onCreatedPlayer)
    }
}
