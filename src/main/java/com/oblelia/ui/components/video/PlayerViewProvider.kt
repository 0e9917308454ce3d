package com.oblelia.ui.components.video

import android.content.Context
import ui.layout.h0_2

class PlayerViewProvider(private val playerView: h0_2) : (Context) -> h0_2 {
    /**
     * Always returns the same view and ignores the Context, so no new view is built here.
     */
    override fun invoke(it: Context): h0_2 {
        return playerView
    }
}
