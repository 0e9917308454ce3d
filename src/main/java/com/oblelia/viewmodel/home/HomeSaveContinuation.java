/*
 * Continuation object for HomeViewModel.resolveDeepLink, an instance method called on owner;
 * resuming stores the value, flags label, and calls it with two null arguments and this.
 */
package com.oblelia.viewmodel.home;

import app.coroutine.SuspendContinuationBase;
import kotlin.coroutines.Continuation;

public final class HomeSaveContinuation extends SuspendContinuationBase {
    Object L$0;
    Object L$1;
    int      label;
    Object       result;
    final HomeViewModel owner;

    public HomeSaveContinuation(HomeViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Low bits of label are kept as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveDeepLink(null, null, this);
    }
}
