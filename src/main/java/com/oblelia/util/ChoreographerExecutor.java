/*
 * execute returns at once and the task runs later, when the Choreographer fires the posted frame
 * callback on its own thread; the frame time given to the callback is ignored.
 */
package com.oblelia.util;

import android.view.Choreographer;

import java.util.concurrent.Executor;

// Runs each task on the next frame callback.
public final class ChoreographerExecutor implements Executor {
    public final Object choreographer;

    public ChoreographerExecutor(Choreographer choreographer) {
        this.choreographer = choreographer;
    }

    @Override
    public final void execute(Runnable runnable) {
        ((Choreographer) this.choreographer).postFrameCallback(frameTimeNanos -> runnable.run());
    }
}
