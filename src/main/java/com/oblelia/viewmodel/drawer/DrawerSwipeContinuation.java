/*
 * Continuation object for DrawerStateUpdater.emit; invokeSuspend records the resumed value in
 * result and hands control straight back to emit with this instance.
 */
package com.oblelia.viewmodel.drawer;

import app.coroutine.SuspendContinuationBase;
import kotlin.coroutines.Continuation;

public final class DrawerSwipeContinuation extends SuspendContinuationBase {
    Object               L$0;
    int                          label;
    Object                                   result;
    final    DrawerStateUpdater owner;

    public DrawerSwipeContinuation(DrawerStateUpdater owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing with Integer.MIN_VALUE keeps the existing low bits, e.g. label 2 becomes
        // Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
