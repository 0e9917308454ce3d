/*
 * Continuation for UpdateRequiredCollector's emit: resuming records the result, sets label's sign
 * bit and calls emit again with null and this object.
 */
package com.oblelia.viewmodel;

import kotlin.coroutines.Continuation;

public final class UpdateRequiredEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object result;
    Object savedValue;
    Object savedValue1;
    int label;
    final UpdateRequiredCollector this$0;

    public UpdateRequiredEmitContinuation(UpdateRequiredCollector updateRequiredCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = updateRequiredCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
