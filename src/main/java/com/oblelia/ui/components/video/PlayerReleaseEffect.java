package com.oblelia.ui.components.video;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Detaches lifecycleObserver, and first tears down the media player when shouldRelease is true.
 */
public final class PlayerReleaseEffect implements DisposableEffectResult
{
    public final boolean shouldRelease;
    public final Function0<Unit> onRelease;
    public final ExoPlayer player;
    public final Lifecycle lifecycle;
    public final LifecycleObserver lifecycleObserver;
    
    public PlayerReleaseEffect(final boolean shouldRelease, final Function0<Unit> onRelease, final ExoPlayer player, final Lifecycle lifecycle, final VideoLifecycleObserver lifecycleObserver) {
        this.shouldRelease = shouldRelease;
        this.onRelease = onRelease;
        this.player = player;
        this.lifecycle = lifecycle;
        this.lifecycleObserver = lifecycleObserver;
    }
    
    @Override
    public void dispose() {
        // With shouldRelease false no callback runs and the player is untouched; the observer is
        // detached either way.
        if (this.shouldRelease) {
            // onRelease runs before any player state is touched.
            this.onRelease.invoke();
            this.player.stop();
            // Remove every media item from the playlist.
            this.player.clearMediaItems();
            // Release the player.
            this.player.release();
        }
        // The observer is detached last, after any player teardown has finished.
        this.lifecycle.removeObserver(this.lifecycleObserver);
    }
}
