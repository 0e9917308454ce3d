/*
 * Composite callback that first pauses the video, then reports that it scrolled out of view.
 */
package com.oblelia.ui.components.video

class PauseAndScrollOutCallback(private val pauseVideo: () -> Unit,
                                private val onVideoScrolledOutOfView: () -> Unit) : () -> Unit {
    override fun invoke() {
        pauseVideo.invoke()
        onVideoScrolledOutOfView.invoke()
    }
}
