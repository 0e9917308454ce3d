/*
 * Composable wrapper that captures every argument of composables.VideoPlayer when it is built and
 * replays them each time it is invoked. The key is a Pair of any element types, imported as k_2.
 * VideoPlayerStateLambda has the same fields and forwards them the same way.
 */
package com.oblelia.ui.components.video

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.Pair as k_2
import androidx.media3.exoplayer.ExoPlayer

class VideoPlayerComposableLambda(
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
        // The arguments are positional, so the field order must match the callee's parameter
        // order.
        composables.VideoPlayer(modifier, key, url, shouldPauseVideo, onVideoPlay, onVideoPause, onVideoSeek, onVideoRestart, onVideoFullScreen, onVideoScrolledOutOfView, onLongClick, onCreatedPlayer)
    }
}
