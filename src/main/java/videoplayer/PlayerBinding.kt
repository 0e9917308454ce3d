package videoplayer

import android.view.View
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.oblelia.R
import playerui.setFullScreen

/**
 * Puts the video at [url] on [player] and [player] on [playerView] (the inline player's
 * FullScreenEnterCoroutine, the stand-alone player's playerSetup): [playerListener] hears its
 * play, pause and seek, the full-screen button goes to [onFullScreenChange] ([setFullScreen]);
 * a view that starts in full screen ([isFullScreen]) has its button turned to that mode.
 */
fun bindPlayerView(
    player: ExoPlayer,
    playerView: PlayerView,
    url: String,
    isFullScreen: Boolean,
    onFullScreenChange: (Boolean) -> Unit,
    playerListener: Player.Listener,
) {
    player.setMediaItem(MediaItem.fromUri(url))
    player.addListener(playerListener)
    player.prepare()
    playerView.player = player
    setFullScreen(playerView, isFullScreen, onFullScreenChange)
    if (isFullScreen) playerView.findViewById<View>(R.id.exo_fullscreen)?.performClick()
}
