package com.oblelia.ui.components.video

import androidx.media3.common.Player

/** Calls [onLoaded] each time the player is ready to play (the stand-alone player's playerSetup). */
class VideoLoadedListener(private val onLoaded: () -> Unit) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_READY) onLoaded()
    }
}
