/*
 * Continuation for SharedStateFlow's collect: on resume it keeps the result, sets label's sign bit
 * and calls collect again with null and this object.
 */
package com.oblelia.util;

import kotlin.coroutines.Continuation;

public final class SharedStateFlowCollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final SharedStateFlow this$0;

    public SharedStateFlowCollectContinuation(SharedStateFlow sharedStateFlow, Continuation continuation) {
        super(continuation);
        this.this$0 = sharedStateFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
