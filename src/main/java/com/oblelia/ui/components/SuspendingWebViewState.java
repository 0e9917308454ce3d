/*
 * Coroutine continuation that, when resumed, stores the value in result and calls
 * OpenStateFilter.emit again with itself as the continuation.
 */
package com.oblelia.ui.components;

import app.coroutine.SuspendContinuationBase;
import kotlin.coroutines.Continuation;

/**
 * Continuation state for {@link OpenStateFilter#emit}.
 */
public final class SuspendingWebViewState extends SuspendContinuationBase {
    Object result;
    int label;
    final OpenStateFilter outer;
    Object savedFirst;
    Object savedSecond;

    public SuspendingWebViewState(OpenStateFilter filter, Continuation continuation) {
        super(continuation);
        this.outer = filter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit flags the re-entry while leaving the low bits of label unchanged;
        // emit gets null as its first argument.
        this.label |= 0x80000000;
        return this.outer.emit(null, this);
    }
}
