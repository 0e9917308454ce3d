/*
 * Continuation for UpdateEncouragedFilter's emit: each resume saves the result, marks label with
 * the sign bit and re-enters emit with null and this object.
 */
package com.oblelia.viewmodel;

import kotlin.coroutines.Continuation;

public final class UpdateEncouragedEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object result;
    Object savedValue;
    Object savedValue1;
    int label;
    final UpdateEncouragedFilter this$0;

    public UpdateEncouragedEmitContinuation(UpdateEncouragedFilter updateEncouragedFilter, Continuation continuation) {
        super(continuation);
        this.this$0 = updateEncouragedFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
