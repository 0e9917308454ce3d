/*
 * Continuation for ViewerStateFilterCollector's emit: each resume stores the result, sets label's
 * sign bit and re-enters emit with null and this object.
 */
package com.oblelia.viewmodel;

import kotlin.coroutines.Continuation;

public final class ViewerStateFilterEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object result;
    Object savedValue;
    int label;
    final ViewerStateFilterCollector this$0;

    public ViewerStateFilterEmitContinuation(ViewerStateFilterCollector viewerStateFilterCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = viewerStateFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
