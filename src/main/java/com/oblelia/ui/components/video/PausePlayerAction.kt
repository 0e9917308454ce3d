package com.oblelia.ui.components.video

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.e0_2

/**
 * Keeps the player so the pause can be passed as a plain callback.
 */
class PausePlayerAction(private val player: ExoPlayer) : () -> Unit {
    override fun invoke() {
        (player as e0_2).N(false)
    }
}
