package com.oblelia.util;

import kotlin.coroutines.Continuation;

public final class DataStoreInitializeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final DataStoreUtil owner;
    Object savedValue;

    public DataStoreInitializeContinuation(DataStoreUtil dataStoreUtil, Continuation continuation) {
        super(continuation);
        this.owner = dataStoreUtil;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells init this is a resume, so it continues with this object's saved
        // state.
        this.label = Integer.MIN_VALUE | this.label;
        return this.owner.init(this);
    }
}
