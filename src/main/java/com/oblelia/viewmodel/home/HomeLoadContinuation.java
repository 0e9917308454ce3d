/*
 * Continuation object for HomeViewModel.loadInitialData, which takes only this continuation;
 * resuming stores the value in result and re-enters that method on the owner.
 */
package com.oblelia.viewmodel.home;

import app.coroutine.SuspendContinuationBase;
import kotlin.coroutines.Continuation;

public final class HomeLoadContinuation extends SuspendContinuationBase {
    Object L$0;
    int      label;
    Object       result;
    final HomeViewModel owner;

    public HomeLoadContinuation(HomeViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit only; a label of 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadInitialData(this);
    }
}
