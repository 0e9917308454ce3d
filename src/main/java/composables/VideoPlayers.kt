package composables

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import coil.compose.AsyncImage
import com.oblelia.data.model.chat.Attachment
import com.oblelia.ui.util.compose
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.oblelia.ui.components.modals.VideoPlayerModal
import com.oblelia.ui.components.video.FullScreenEnterCoroutine
import com.oblelia.ui.components.video.FullScreenPlayerSetupCoroutine
import com.oblelia.ui.components.video.VideoPlayerListener
import playerui.VideoPlayerGroup

/**
 * The inline player of the video at [url] (VideoPlayerComposableLambda): one player per [key],
 * handed to [onCreatedPlayer], set up and started by [FullScreenEnterCoroutine]; its play, pause,
 * seek and restart go to the callbacks ([VideoPlayerListener]); [shouldPauseVideo] pauses it; the full-screen button calls
 * [onVideoFullScreen]; [onVideoScrolledOutOfView] runs when it leaves the screen.
 */
@Composable
fun VideoPlayer(
    modifier: Modifier, key: Pair<*, *>, url: String, shouldPauseVideo: Boolean,
    onVideoPlay: (Any, Any) -> Unit, onVideoPause: (Any, Any) -> Unit, onVideoSeek: (Any, Any) -> Unit,
    onVideoRestart: () -> Unit, onVideoFullScreen: (Boolean) -> Unit, onVideoScrolledOutOfView: () -> Unit,
    onLongClick: () -> Unit, onCreatedPlayer: (ExoPlayer) -> Unit,
) {
    val context = LocalContext.current
    val player = remember(key) { ExoPlayer.Builder(context).build() }
    val playerView = remember(key) { PlayerView(context) }
    val listener = remember(player) { VideoPlayerListener(player, onVideoPlay, onVideoPause, onVideoSeek, onVideoRestart) }
    LaunchedEffect(player) { FullScreenEnterCoroutine(player, playerView, url, onVideoFullScreen, listener) }
    DisposableEffect(player) {
        onCreatedPlayer(player)
        onDispose {
            player.removeListener(listener)
            onVideoScrolledOutOfView()
        }
    }
    LaunchedEffect(player, shouldPauseVideo) { if (shouldPauseVideo) player.pause() }
    VideoPlayerGroup(modifier, player, playerView, { player.pause() }, true, onLongClick)
}

/**
 * The full-screen player of [modalData] (VideoModalContentLambda): the player moves from the inline
 * view to a full-screen one while the modal shows ([FullScreenPlayerSetupCoroutine]; leaving full
 * screen closes it), and back when it closes.
 */
@Composable
fun VideoModal(modalData: VideoPlayerModal, onDismiss: () -> Unit) {
    val data = modalData.videoPlayerFullScreenData
    val context = LocalContext.current
    val fullScreenView = remember(data) { PlayerView(context) }
    LaunchedEffect(data) { FullScreenPlayerSetupCoroutine(data, fullScreenView, onDismiss) }
    DisposableEffect(data) {
        onDispose {
            fullScreenView.player = null
            data.currentPlayerView.player = data.player
        }
    }
    Dialog(onDismiss, DialogProperties(usePlatformDefaultWidth = false)) {
        VideoPlayerGroup(Modifier.fillMaxSize(), data.player, fullScreenView, data.pauseVideo, false) {}
    }
}

/**
 * A video attachment before it plays (VideoAttachmentContent): its thumbnail image, or
 * [VideoThumbnail] while it has none, with the play arrow when [showPlayIcon]; a tap calls
 * [onClick], a long press [onLongClick]. Bit 0 of [default] leaves [modifier] at its default.
 */
@OptIn(ExperimentalFoundationApi::class)
fun VideoAttachment(
    modifier: Modifier, messageAttachmentModel: Attachment, onClick: () -> Unit, onLongClick: () -> Unit, showPlayIcon: Boolean,
    composer: Composer, changed: Int, default: Int,
) = composer.compose {
    val fileInfo = messageAttachmentModel.fileInfo
    Box((if (default and 1 != 0) Modifier else modifier).combinedClickable(onLongClick = onLongClick, onClick = onClick), contentAlignment = Alignment.Center) {
        if (fileInfo.thumbnailUrl != null) {
            AsyncImage(fileInfo.thumbnailUrl, fileInfo.name, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        } else {
            VideoThumbnail(0, 0, androidx.compose.runtime.currentComposer, Modifier.fillMaxSize(), fileInfo.name)
        }
        if (showPlayIcon) Icon(Icons.Filled.PlayArrow, null, tint = Color.White)
    }
}

/** The stand-in of a video without a thumbnail (VideoThumbnailContent): a dark area described by [contentDescription]. */
fun VideoThumbnail(changed: Int, default: Int, composer: Composer, modifier: Modifier, contentDescription: String) = composer.compose {
    Box((if (default and 1 != 0) Modifier else modifier).background(Color.Black).semantics { this.contentDescription = contentDescription })
}

/**
 * The player's stand-in where a video is not playing (VideoPlayerContentLambda): the dark area
 * described by [contentDescription] ([VideoThumbnail]).
 */
@Composable
fun VideoPlayerContent(modifier: Modifier, contentDescription: String?) =
    VideoThumbnail(0, 0, androidx.compose.runtime.currentComposer, modifier, contentDescription.orEmpty())
