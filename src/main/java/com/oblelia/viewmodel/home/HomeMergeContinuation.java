/*
 * Continuation object for TypeFilteringCollector.emit, with two Object slots, L$0 and L$1, beside
 * label and result; resuming saves the value and calls emit again with itself.
 */
package com.oblelia.viewmodel.home;

import app.coroutine.SuspendContinuationBase;
import kotlin.coroutines.Continuation;

public final class HomeMergeContinuation extends SuspendContinuationBase {
    Object L$0;
    Object L$1;
    int      label;
    Object       result;
    final TypeFilteringCollector owner;

    public HomeMergeContinuation(TypeFilteringCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Null is passed as the value; result holds the resumed one.
        return this.owner.emit(null, this);
    }
}
