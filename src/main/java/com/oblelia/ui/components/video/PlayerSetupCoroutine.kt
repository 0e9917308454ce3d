/*
 * Binds the player to the view with the controller hidden, then starts playback and shows the
 * controller; a listener sets the shared hasLoaded state once the video loads.
 */
package com.oblelia.ui.components.video

import android.widget.ImageView
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import com.oblelia.R
import videoplayer.bindPlayerView
import androidx.media3.ui.PlayerView

internal fun playerSetup(
    playerView: PlayerView,
    player: ExoPlayer,
    url: String,
    playerListener: VideoPlayerListener,
    onDismiss: () -> Unit,
    hasLoaded: MutableState<Boolean>
) {
    playerView.useController = false
    bindPlayerView(
        player,
        playerView,
        url,
        true,
        { isPlaying: Boolean ->
            if (!isPlaying) {
                onDismiss()
            }
        },
        playerListener
    )
    player.addListener(VideoLoadedListener {
        hasLoaded.value = true
    })
    playerView.findViewById<ImageView>(R.id.exo_settings)?.performClick()
    player.playWhenReady = true
    playerView.useController = true
    playerView.showController()
}
