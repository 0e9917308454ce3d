/*
 * Factory that ignores the given Context and returns the same prebuilt PlayerView on every call.
 */
package com.oblelia.ui.components.video

import android.content.Context
import androidx.media3.ui.PlayerView

class PlayerViewProvider(private val playerView: PlayerView) : (Context) -> PlayerView {
    override fun invoke(it: Context): PlayerView {
        return playerView
    }
}
