/*
 * Pauses the player by clearing playWhenReady, which leaves it prepared.
 */
package com.oblelia.ui.components.video

import androidx.media3.exoplayer.ExoPlayer

class PausePlayerAction(private val player: ExoPlayer) : () -> Unit {
    override fun invoke() {
        player.playWhenReady = false
    }
}
