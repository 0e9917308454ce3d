/*
 * Continuation for LongPreferenceCollector's emit: resuming saves the result, sets label's sign
 * bit and calls emit again with null and this object.
 */
package com.oblelia.util;

import kotlin.coroutines.Continuation;

public final class LongPreferenceEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object result;
    Object savedValue;
    int label;
    final LongPreferenceCollector this$0;

    public LongPreferenceEmitContinuation(LongPreferenceCollector longPreferenceCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = longPreferenceCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
