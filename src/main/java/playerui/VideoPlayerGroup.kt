package playerui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.oblelia.ui.components.video.VideoDisposableEffect

/**
 * The [playerView] showing [player]: the screen's pause and resume reach the player while the view
 * holds it, and with [autoDispose] the player is released when the view leaves the screen
 * ([VideoDisposableEffect]); a long press calls [onLongClick] (VideoPlayerGroupLambda).
 */
@Composable
fun VideoPlayerGroup(
    modifier: Modifier, player: ExoPlayer, playerView: PlayerView, pauseVideo: () -> Unit,
    autoDispose: Boolean, onLongClick: () -> Unit,
) {
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)
    DisposableEffect(playerView, player, effect = VideoDisposableEffect(lifecycleOwner, playerView, pauseVideo, player, autoDispose))
    AndroidView({ playerView }, modifier.pointerInput(onLongClick) { detectTapGestures(onLongPress = { onLongClick() }) })
}
