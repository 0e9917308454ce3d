/*
 * Installs a long-click dispatcher on the video surface; if there is no surface view, nothing is
 * registered.
 */
package com.oblelia.ui.components.video

import com.oblelia.ui.components.ViewLongClickDispatcher
import androidx.media3.ui.PlayerView

suspend fun VideoLongClickCoroutine(playerView: PlayerView, onLongClick: () -> Unit) {
    playerView.videoSurfaceView?.setOnLongClickListener(ViewLongClickDispatcher(onLongClick, 1))
}
