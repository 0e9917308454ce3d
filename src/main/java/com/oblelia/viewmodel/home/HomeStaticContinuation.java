/*
 * Continuation object for the static HomeViewModel.checkSubscriptionState, so owner is passed as
 * the first argument; resuming saves the value into result and calls the method again.
 */
package com.oblelia.viewmodel.home;

import app.coroutine.SuspendContinuationBase;
import kotlin.coroutines.Continuation;

public final class HomeStaticContinuation extends SuspendContinuationBase {
    Object L$0;
    int      label;
    Object       result;
    final HomeViewModel owner;

    public HomeStaticContinuation(HomeViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit only, e.g. 2 becomes Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        return HomeViewModel.checkSubscriptionState(owner, null, this);
    }
}
