/*
 * Continuation for NonNullUserFilter's emit: on resume it stores the result, sets label's sign bit
 * and calls emit again with null and this object.
 */
package com.oblelia.viewmodel;

import kotlin.coroutines.Continuation;

public final class NonNullUserEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object result;
    Object savedValue;
    Object savedValue1;
    int label;
    final NonNullUserFilter this$0;

    public NonNullUserEmitContinuation(NonNullUserFilter nonNullUserFilter, Continuation continuation) {
        super(continuation);
        this.this$0 = nonNullUserFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
