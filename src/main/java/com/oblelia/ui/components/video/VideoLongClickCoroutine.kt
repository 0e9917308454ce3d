package com.oblelia.ui.components.video

import com.oblelia.ui.components.ViewLongClickDispatcher
import androidx.media3.ui.PlayerView as h0_2

suspend fun VideoLongClickCoroutine(playerView: h0_2, onLongClick: () -> Unit) {
    // If the view has no video surface, no listener is set and long clicks are ignored.
    playerView.videoSurfaceView?.setOnLongClickListener(ViewLongClickDispatcher(onLongClick, 1))
}
