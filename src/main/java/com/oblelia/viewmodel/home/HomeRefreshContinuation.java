/*
 * Continuation object for SubscriptionGateCollector.emit; invokeSuspend copies the resumed value
 * into result, marks label, and re-enters emit passing this same object.
 */
package com.oblelia.viewmodel.home;

import app.coroutine.SuspendContinuationBase;
import kotlin.coroutines.Continuation;

public final class HomeRefreshContinuation extends SuspendContinuationBase {
    Object L$0;
    int      label;
    Object       result;
    final SubscriptionGateCollector owner;

    public HomeRefreshContinuation(SubscriptionGateCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit without clearing other bits, e.g. 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
