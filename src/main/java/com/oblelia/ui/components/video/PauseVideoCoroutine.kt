/*
 * Runs pauseVideo only when the flag is true; otherwise it does nothing.
 */
package com.oblelia.ui.components.video

suspend fun PauseVideoCoroutine(shouldPauseVideo: Boolean, pauseVideo: () -> Unit) {
    if (shouldPauseVideo) {
        pauseVideo.invoke()
    }
}
