package com.oblelia.ui.components.video;

import android.media.AudioTrack;
import android.media.Spatializer;
import android.os.Handler;
import android.util.Pair;
import android.view.Surface;

import androidx.compose.runtime.w0_2;
import androidx.media3.exoplayer.d1_2;
import androidx.media3.exoplayer.h1_2;

import java.util.ArrayList;
import java.util.HashSet;

import x2.a1_2;
import x2.y0_2;
import x2.z0_2;

/**
 * Tears down the media player and detaches lifecycleObserver, but only when shouldRelease is true.
 */
public final class PlayerReleaseEffect implements w0_2
{
    public final boolean shouldRelease;
    public final me.a_2 onRelease;
    public final androidx.media3.exoplayer.r_2 player;
    public final androidx.lifecycle.t_2 lifecycle;
    public final androidx.lifecycle.y_2 lifecycleObserver;
    
    public PlayerReleaseEffect(final boolean shouldRelease, final me.a_2 onRelease, final androidx.media3.exoplayer.r_2 player, final androidx.lifecycle.t_2 lifecycle, final VideoLifecycleObserver lifecycleObserver) {
        this.shouldRelease = shouldRelease;
        this.onRelease = onRelease;
        this.player = player;
        this.lifecycle = lifecycle;
        this.lifecycleObserver = lifecycleObserver;
    }
    
    @Override
    public void a() {
        // With shouldRelease false nothing happens: no callback runs, the player is untouched and
        // the observer stays attached.
        if (this.shouldRelease) {
            // onRelease runs before any player state is touched.
            this.onRelease.invoke();
            // Throws ClassCastException unless player is an androidx.media3.exoplayer.e0_2.
            final androidx.media3.exoplayer.e0_2 playerImpl = (androidx.media3.exoplayer.e0_2) this.player;
            playerImpl.R();

            // Remove every media item from the playlist.
            playerImpl.Y();
            final ArrayList mediaItems = playerImpl.o;
            final int size = mediaItems.size();
            // size is an int, so count always equals size; with 3 items count is 3. The block
            // below therefore runs only for a non-empty list.
            final int count = Math.min(Integer.MAX_VALUE, size);
            if (size > 0 && count != 0) {
                // Index and position are read from the state before J removes anything, so they
                // describe the old list.
                final d1_2 oldInfo = playerImpl.g0;
                final int currentIndex = playerImpl.x(oldInfo);
                final long currentPosition = playerImpl.o(oldInfo);
                final int oldSize = mediaItems.size();
                playerImpl.G++;
                playerImpl.J(count);
                final h1_2 newTimeline = new h1_2(playerImpl.o, playerImpl.L);
                final a1_2 oldTimeline = oldInfo.a;
                Pair periodPosition;
                if (!oldTimeline.q() && !newTimeline.q()) {
                    periodPosition = oldTimeline.j(playerImpl.a, playerImpl.n, currentIndex, a3.i0_2.G(currentPosition));
                    final Object periodUid = periodPosition.first;
                    if (newTimeline.b(periodUid) == -1) {
                        final Object newPeriodUid = androidx.media3.exoplayer.l0_2.G(playerImpl.a, playerImpl.n, playerImpl.E, playerImpl.F, periodUid, oldTimeline, newTimeline);
                        if (newPeriodUid != null) {
                            final y0_2 period = playerImpl.n;
                            newTimeline.h(newPeriodUid, period);
                            final int windowIndex = period.c;
                            final z0_2 window = playerImpl.a;
                            newTimeline.n(windowIndex, window, 0L);
                            periodPosition = playerImpl.F(newTimeline, windowIndex, a3.i0_2.Q(window.m));
                        } else {
                            // -9223372036854775807L is Long.MIN_VALUE + 1. It is passed together
                            // with index -1 instead of a real position.
                            periodPosition = playerImpl.F(newTimeline, -1, -9223372036854775807L);
                        }
                    }
                } else {
                    final boolean clearPosition = !oldTimeline.q() && newTimeline.q();
                    periodPosition = playerImpl.F(newTimeline, clearPosition ? -1 : currentIndex, clearPosition ? -9223372036854775807L : currentPosition);
                }
                d1_2 newInfo = playerImpl.E(oldInfo, newTimeline, periodPosition);
                final int state = newInfo.e;
                // count equal to oldSize means the whole list was removed. In that case the state
                // becomes 4, unless it is already 1 or 4 or the old index is still below p().
                if (state != 1 && state != 4 && count > 0 && count == oldSize && currentIndex >= newInfo.a.p()) {
                    newInfo = newInfo.g(4);
                }
                final k3.d1_2 shuffleOrder = playerImpl.L;
                final a3.e0_2 handler = playerImpl.k.J;
                final a3.d0_2 message = a3.e0_2.b();
                // Message 20 carries 0 and count as its two int arguments and the shuffle order as
                // its object.
                message.a = handler.a.obtainMessage(20, 0, count, shuffleOrder);
                message.b();
                // The fourth argument is true only when the period uid differs from the one in the
                // current g0.
                playerImpl.V(newInfo, 0, 1, !newInfo.b.a.equals(playerImpl.g0.b.a), 4, playerImpl.u(newInfo), -1, false);
            }

            // Release the player.
            final StringBuilder builder = new StringBuilder("Release ")
                    .append(Integer.toHexString(System.identityHashCode(playerImpl))).append(" [AndroidXMedia3/1.3.1] [")
                    .append(a3.i0_2.e).append("] [");
            final HashSet modules = x2.h0_2.a;
            String moduleNames;
            synchronized (x2.h0_2.class) {
                moduleNames = x2.h0_2.b;
            }
            // The hex identity hash tells player instances apart in the log.
            a3.r_2.e("ExoPlayerImpl", builder.append(moduleNames).append("]").toString());
            playerImpl.Y();
            final int sdkInt = a3.i0_2.a;
            // The AudioTrack is released only below API 21. Nulling the field keeps a later pass
            // from releasing it twice.
            if (sdkInt < 21) {
                final AudioTrack track = playerImpl.O;
                if (track != null) {
                    track.release();
                    playerImpl.O = null;
                }
            }
            playerImpl.z.e(false);
            playerImpl.B.g(false);
            playerImpl.C.g(false);
            final androidx.media3.exoplayer.e_2 audioFocus = playerImpl.A;
            audioFocus.c = null;
            audioFocus.a();
            final androidx.media3.exoplayer.l0_2 internalPlayer = playerImpl.k;
            // The early break skips both the wait and the error event when a0 is already set or
            // the thread behind L has died.
            releaseInternal: {
                boolean released;
                synchronized (internalPlayer) {
                    if (internalPlayer.a0 || !internalPlayer.L.getThread().isAlive()) {
                        break releaseInternal;
                    }
                    internalPlayer.J.d(7);
                    internalPlayer.g0(new androidx.media3.exoplayer.f0_2(0, internalPlayer), internalPlayer.W);
                    released = internalPlayer.a0;
                }
                // If a0 is still false after the wait, event 10 with x2.h1_2(6) is queued on l
                // before l.k() runs.
                if (!released) {
                    playerImpl.l.l(10, new x2.h1_2(6));
                }
            }
            playerImpl.l.k();
            // A null token makes Handler drop every pending callback and message.
            playerImpl.i.a.removeCallbacksAndMessages(null);
            final o3.c_2 bandwidthMeter = playerImpl.t;
            final e3.a_2 analyticsCollector = playerImpl.r;
            ((o3.g_2) bandwidthMeter).b.W(analyticsCollector);
            final d1_2 playbackInfo = playerImpl.g0;
            if (playbackInfo.o) {
                playerImpl.g0 = playbackInfo.a();
            }
            // Each step writes back to g0, so the next step reads the updated state.
            final d1_2 idleInfo = playerImpl.g0.g(1);
            playerImpl.g0 = idleInfo;
            final d1_2 resetInfo = idleInfo.b(idleInfo.b);
            playerImpl.g0 = resetInfo;
            // resetInfo is the object just stored in g0, so this write and the q reset both land
            // on the stored state.
            resetInfo.p = resetInfo.r;
            playerImpl.g0.q = 0L;
            final e3.y_2 analytics = (e3.y_2) playerImpl.r;
            final a3.e0_2 analyticsHandler = analytics.J;
            p.a_2.h(analyticsHandler);
            analyticsHandler.c(new androidx.activity.p_2(7, analytics));
            final n3.q trackSelector = (n3.q) playerImpl.h;
            synchronized (trackSelector.c) {
                // The Spatializer API exists only from API 32, so lower levels skip this block.
                if (sdkInt >= 32) {
                    final g3.f0_2 spatializerHolder = trackSelector.h;
                    if (spatializerHolder != null) {
                        final Object listener = spatializerHolder.d;
                        // The listener is removed only when both it and its handler are set.
                        // Clearing both makes a repeated pass do nothing here.
                        if (listener != null && spatializerHolder.c != null) {
                            ((Spatializer) spatializerHolder.b)
                                    .removeOnSpatializerStateChangedListener((Spatializer.OnSpatializerStateChangedListener) listener);
                            ((Handler) spatializerHolder.c).removeCallbacksAndMessages(null);
                            spatializerHolder.c = null;
                            spatializerHolder.d = null;
                        }
                    }
                }
            }
            trackSelector.a = null;
            trackSelector.b = null;
            playerImpl.K();
            final Surface surface = playerImpl.Q;
            // Nulling the field after release keeps the surface from being released twice.
            if (surface != null) {
                surface.release();
                playerImpl.Q = null;
            }
            playerImpl.b0 = z2.c_2.b;
            // The observer is detached last, after the player teardown has finished.
            this.lifecycle.c(this.lifecycleObserver);
        }
    }
}
