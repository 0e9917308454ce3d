/*
 * Continuation for LoginTypePreferenceCollector's emit: each resume stores the result, marks label
 * with the sign bit and re-enters emit with null and this object.
 */
package com.oblelia.util;

import kotlin.coroutines.Continuation;

public final class LoginTypePreferenceEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object result;
    Object savedValue;
    int label;
    final LoginTypePreferenceCollector this$0;

    public LoginTypePreferenceEmitContinuation(LoginTypePreferenceCollector loginTypePreferenceCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = loginTypePreferenceCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
