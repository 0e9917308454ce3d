/*
 * Continuation for ThemePreferenceFlow's emit: resuming stores the result, flags label with the
 * sign bit and calls emit again with null and this object.
 */
package com.oblelia.util;

import kotlin.coroutines.Continuation;

public final class ThemePreferenceEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object savedValue;
    int label;
    Object result;
    final ThemePreferenceFlow this$0;

    public ThemePreferenceEmitContinuation(ThemePreferenceFlow themePreferenceFlow, Continuation continuation) {
        super(continuation);
        this.this$0 = themePreferenceFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
