package playerui

import androidx.media3.ui.PlayerView

/**
 * Hands the full-screen button of [playerView]'s controls to [onFullScreenChange], which hears the
 * mode each press turns to. media3 keeps the button's state itself, starting as not full screen,
 * with no setter: a view put in full screen ([isFullScreen]) has its button pressed once by the
 * caller (FullScreenPlayerSetupCoroutine, bindPlayerView), so its next press leaves.
 */
@Suppress("UNUSED_PARAMETER")
fun setFullScreen(playerView: PlayerView, isFullScreen: Boolean, onFullScreenChange: (Boolean) -> Unit) {
    playerView.setFullscreenButtonClickListener { onFullScreenChange(it) }
}
