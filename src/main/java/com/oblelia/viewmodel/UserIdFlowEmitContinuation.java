/*
 * Continuation for UserIdFlowMapper's emit: on resume it keeps the result, flags label and calls
 * emit again with null and this object.
 */
package com.oblelia.viewmodel;

import kotlin.coroutines.Continuation;

public final class UserIdFlowEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object result;
    Object savedValue;
    int label;
    final UserIdFlowMapper this$0;

    public UserIdFlowEmitContinuation(UserIdFlowMapper userIdFlowMapper, Continuation continuation) {
        super(continuation);
        this.this$0 = userIdFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
