/*
 * Continuation object for MappedPagingFlowCollector.emit: the owner is fixed at construction, and
 * each resume saves the value into result, then re-enters emit.
 */
package com.oblelia.viewmodel.home;

import app.coroutine.SuspendContinuationBase;
import kotlin.coroutines.Continuation;

public final class HomeCloseContinuation extends SuspendContinuationBase {
    Object L$0;
    int      label;
    Object       result;
    final    MappedPagingFlowCollector owner;

    public HomeCloseContinuation(MappedPagingFlowCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The value argument is null; the resumed value is only kept in result.
        return this.owner.emit(null, this);
    }
}
