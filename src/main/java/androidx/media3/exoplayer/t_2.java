/*
 * Notifies one player listener about one aspect of a player state: the kind picks which
 * PlayerListener callback to call and which field of the stored state it receives, and invoke()
 * repeats that for every listener object it is given.
 */
package androidx.media3.exoplayer;

public final class t_2 implements app.util.ListenerInvocation {
    public final int a;
    public final d1_2 b;

    public t_2(d1_2 playbackState, int kind) {
        this.a = kind;
        this.b = playbackState;
    }

    @Override // app.util.ListenerInvocation
    public final void invoke(Object obj) {
        // Any kind above 7 or below 0 reaches the default branch, which reports the playback state
        // value.
        int kind = this.a;
        d1_2 playbackState = this.b;
        switch (kind) {
            case 0:
                ((player.PlayerListener) obj).onParametersChanged(playbackState.m);
                break;
            case 1:
                ((player.PlayerListener) obj).onPlayingChanged(playbackState.k());
                break;
            case 2:
                ((player.PlayerListener) obj).onSuppressionChanged(playbackState.n);
                break;
            case 3:
                ((player.PlayerListener) obj).onErrorChanged(playbackState.f);
                break;
            case 4:
                ((player.PlayerListener) obj).onError(playbackState.f);
                break;
            case 5:
                ((player.PlayerListener) obj).onTracksChanged(playbackState.i.d);
                break;
            case 6:
                player.PlayerListener playerListener = (player.PlayerListener) obj;
                boolean loading = playbackState.g;
                // onLoadingUpdate fires before onLoadingChanged, so listeners see the update
                // signal before the new flag.
                playerListener.onLoadingUpdate();
                playerListener.onLoadingChanged(playbackState.g);
                break;
            case 7:
                player.PlayerListener playerListener2 = (player.PlayerListener) obj;
                boolean playFlag = playbackState.l;
                int stateValue = playbackState.e;
                // Arguments go in as state value e first and flag l second, the reverse of the
                // order in which they are read.
                playerListener2.onPlayStateChanged(stateValue, playFlag);
                break;
            default:
                ((player.PlayerListener) obj).onPlaybackStateChanged(playbackState.e);
                break;
        }
    }
}
