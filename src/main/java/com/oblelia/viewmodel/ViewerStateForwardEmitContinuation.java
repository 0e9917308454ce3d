/*
 * Continuation for ViewerStateForwardCollector's emit: resuming saves the result, marks label with
 * the sign bit and calls emit again with null and this object.
 */
package com.oblelia.viewmodel;

import kotlin.coroutines.Continuation;

public final class ViewerStateForwardEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object result;
    Object savedValue;
    int label;
    final ViewerStateForwardCollector this$0;

    public ViewerStateForwardEmitContinuation(ViewerStateForwardCollector viewerStateForwardCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = viewerStateForwardCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
