package com.oblelia.util;

import kotlin.coroutines.Continuation;

public final class MappedStateFlowEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final MappedStateFlow this$0;

    public MappedStateFlowEmitContinuation(MappedStateFlow mappedStateFlow, Continuation continuation) {
        super(continuation);
        this.this$0 = mappedStateFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks this call as a resume, so collect reuses its own continuation (the
        // compiled MappedStateFlow$collect$1, of which this class is a copy) instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
