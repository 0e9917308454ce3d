/*
 * Continuation for GatingPreferenceFlow's emit: on resume it records the result, sets the label's
 * sign bit and calls emit again with null and this object.
 */
package com.oblelia.util;

import kotlin.coroutines.Continuation;

public final class DelegatedSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object savedValue;
    int label;
    Object result;
    final GatingPreferenceFlow this$0;

    public DelegatedSuspendContinuation(GatingPreferenceFlow gatingPreferenceFlow, Continuation continuation) {
        super(continuation);
        this.this$0 = gatingPreferenceFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
