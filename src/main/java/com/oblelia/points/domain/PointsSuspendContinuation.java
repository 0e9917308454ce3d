/*
 * On resume it stores the incoming result, marks label and calls owner's emit again with a null
 * value and this object, so emit continues with the state kept here; owner is fixed at
 * construction.
 */
package com.oblelia.points.domain;

import kotlin.coroutines.Continuation;

// Continuation for PointsMappingFlow.emit
public final class PointsSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PointsSuspendContinuation(PointsMappingFlow flow, Continuation continuation) {
        super(continuation);
        this.owner = flow;
    }

    Object result;
    int label;
    Object L$0;
    final PointsMappingFlow owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR sets only the highest bit and keeps the low bits, so label 1 becomes 0x80000001.
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
